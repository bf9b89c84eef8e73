package navigation;

import Y1.NavController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public abstract class BackStackEntryStateKt {
    /**
     * Exposes the controller's back-stack flow as Compose state, so the caller recomposes whenever
     * the current entry changes.
     */
    public static final State currentBackStackEntryAsState(NavController navController, Composer composer, int i) {
        G4.Y_2 backStack = navController.b.z;
        return runtime.SnapshotStateKt.collectAsState(new G4.T_2(backStack), null, null, composer, 48, 2);
    }
}
