/*
 * Exposes a navigation controller's current back stack as Compose State, so a composable reading
 * it recomposes when that stack changes.
 */
package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public abstract class BackStackEntryStateKt {
    public static final State currentBackStackEntryAsState(NavController navController, Composer composer, int i) {
        BackStackFlow backStack = navController.internals.currentBackStack;
        return runtime.SnapshotStateKt.collectAsState(new coroutines.ReadonlyStateFlow(backStack), null, null, composer, 48, 2);
    }
}
