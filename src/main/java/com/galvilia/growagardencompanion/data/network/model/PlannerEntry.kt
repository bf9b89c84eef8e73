/*
 * Serializable planner entry for one dateKey; missing checklist and notes decode as empty.
 */
package com.galvilia.growagardencompanion.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PlannerEntry(
    val dateKey: String,
    val checklist: List<ChecklistItem> = emptyList(),
    val notes: String = ""
)
