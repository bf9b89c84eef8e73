package com.galvilia.growagardencompanion.domain.network.model

/** A model with a stable key for lists. */
interface Identifiable {
    /**
     * Must be unique and stable, because lists key their items by it.
     */
    val id: String
}

/** A model that search filters by name. */
interface Searchable {
    val name: String
}
