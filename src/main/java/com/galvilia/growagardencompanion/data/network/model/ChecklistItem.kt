package com.galvilia.growagardencompanion.data.network.model

import com.galvilia.growagardencompanion.domain.network.model.Identifiable
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Serialized fields are text, isCompleted and createdAt; createdAt defaults to the wall-clock time
 * in milliseconds when decoded input omits it.
 */
@Serializable
data class ChecklistItem(
    val text: String,
    val isCompleted: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
) : Identifiable {
    // Not stored or serialized: a fresh UUID is produced on every access.
    override val id: String
        get() = UUID.randomUUID().toString()
}
