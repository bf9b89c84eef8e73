/*
 * One function object does one of several jobs, chosen by kind. first and second hold values
 * captured when the object is created, and the invoke argument supplies the per-call input. Each
 * branch casts these Any values to the types it expects, so the caller must pair each kind with
 * matching arguments. A wrong plain type throws ClassCastException, while generic casts such as
 * List<String> are unchecked and fail only when an element is used. Most branches return Unit. The
 * two DisposableEffect branches return the result of onDispose, and the fallback returns a
 * KoinApplication.
 */
package app.garden.ui

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator

import com.galvilia.growagardencompanion.data.network.model.Tier

import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.mp.KoinPlatform

class SeedScreenLambda(
    val kind: Int,
    val first: Any,
    val second: Any,
) : (Any) -> Any {
    override fun invoke(selected: Any): Any {
        when (kind) {
            0 -> {
                val onTierToggled = first as (Tier, Boolean) -> Unit
                val currentTier = second as Tier
                val enabled = selected as Boolean
                onTierToggled(currentTier, enabled)
                return Unit
            }
            1 -> {
                val scope = selected as LazyListScope
                val seeds = first as List<String>
                val selection = second as MutableState<Set<String>>
                // Each seed string is its own lazy-list key. Keys must be unique, so the seeds
                // list must not contain duplicates.
                scope.items(seeds, key = { it }) { seed ->
                    val checked = seed in selection.value
                    Row(
                        modifier =
                            Modifier.fillMaxWidth().clickable {
                                // Each toggle replaces the set with a new one instead of mutating
                                // it, so the MutableState sees the change. For example, {"A"}
                                // becomes {"A","B"} when "B" is clicked, and becomes {} when "A"
                                // is clicked.
                                selection.value =
                                    if (checked) selection.value - seed else selection.value + seed
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With onCheckedChange set to null, the checkbox only displays the state,
                        // and the row's clickable does the toggling, so a tap is handled once.
                        Checkbox(checked = checked, onCheckedChange = null)
                        Text(text = seed)
                    }
                }
                return Unit
            }
            2 -> {
                val context = first as Context
                val notificationsEnabled = second as MutableState<Boolean>
                val granted = selected as Boolean
                // The permission result is stored either way, and a toast appears only when
                // permission is denied.
                notificationsEnabled.value = granted
                if (!granted) {
                    Toast.makeText(
                        context,
                        "Notifications will not be shown without permission.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                return Unit
            }
            3 -> {
                val navOptions = selected as NavOptionsBuilder
                val node = first as NavDestination
                val navController = second as NavController
                // An enter and exit of 0 means no animation resource is used for this navigation.
                navOptions.anim {
                    enter = 0
                    exit = 0
                }
                // Entering a different graph pops back to the start destination.
                if (node is NavGraph &&
                    node.hierarchy.none { it == navController.currentDestination?.parent }) {
                    // saveState = true keeps the state of the destinations popped here so that it
                    // can be restored later.
                    navOptions.popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                }
                return Unit
            }
            4 -> {
                val visibleEntries = first as State<List<NavBackStackEntry>>
                val composeNavigator = second as ComposeNavigator
                // The visible entries are read when the effect is disposed, not when it starts.
                // Each entry visible at that moment then has its transition marked complete.
                return (selected as DisposableEffectScope).onDispose {
                    visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                }
            }
            5 -> {
                val navController = first as NavHostController
                val lifecycleOwner = second as LifecycleOwner
                // The lifecycle owner is set when the effect starts, and the empty onDispose means
                // nothing is undone when it leaves composition.
                navController.setLifecycleOwner(lifecycleOwner)
                return (selected as DisposableEffectScope).onDispose {}
            }
            else -> {
                val modules = second as List<Module>
                val application = selected as KoinApplication
                // This branch handles every kind other than 0 through 5: first is the log level,
                // second is the module list, and the configured KoinApplication is returned so
                // calls can be chained.
                return application.printLogger(first as Level).modules(modules)
            }
        }
    }
}
