package app.ui

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

import navigation.BackStackEntryDisposer

import android.app.Activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

import androidx.compose.runtime.snapshots.SnapshotStateList

// kind 0 registers an activity observer on the lifecycle owner; any other kind tracks a back stack entry
class NavEffectLambda(
    val owner: Any?,
    val payload: Any?,
    val callback: Any?,
    val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                // Kind 0 expects callback to be a MainScreenState, so any other type
                // throws a cast error here.
                val observer = ActivityLifecycleObserver(0, payload as Activity?, callback as MainScreenState)
                val lifecycleOwner = owner as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                // Removing the observer on dispose keeps a recomposed or departed screen from
                // leaving it attached to the owner.
                scope.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            else -> {
                val entry = payload as NavBackStackEntry
                val entries = owner as SnapshotStateList<NavBackStackEntry>
                // The entry is added before the disposer is built, so the disposer receives a list
                // that already holds it.
                entries.add(entry)
                BackStackEntryDisposer(callback as DialogNavigator, entry, entries, 0)
            }
        }
    }
}
