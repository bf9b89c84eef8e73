/*
 * Copies another CreationExtras' entries into its own map once at construction, then reads values
 * back by key, giving null for a missing key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty

class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {
    init {
        CreationExtrasMap.of(this).putAll(CreationExtrasMap.of(initialExtras))
    }

    override fun <T> get(key: Key<T>): T? = CreationExtrasMap.of(this)[key] as? T
}
