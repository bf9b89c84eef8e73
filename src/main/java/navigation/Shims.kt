@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/**
 * navigation-compose DialogHost's onDispose for a shown dialog entry: completes its transition on the
 * navigator and drops it from the list of entries being shown.
 */
class BackStackEntryDisposer(
    private val navigator: DialogNavigator,
    private val entry: NavBackStackEntry,
    private val entries: MutableList<NavBackStackEntry>,
    kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        navigator.onTransitionComplete(entry)
        // remove drops only the first equal entry, and does nothing if the entry is already gone.
        entries.remove(entry)
    }
}
