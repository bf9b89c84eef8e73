/*
 * Thin forwarding helpers: one returns a controller's back stack as Compose State through
 * BackStackEntryStateKt, the other a remembered NavHostController for the given navigators.
 */
package navigation;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public abstract class NavigationHelpersKt {
    public static final State currentBackStackEntryAsState(NavController navController, Composer composer, int i) {
        return BackStackEntryStateKt.currentBackStackEntryAsState(navController, composer, i);
    }

    /**
     * Forwards every argument unchanged and returns whatever the library call gives for this
     * composition.
     */
    public static final NavHostController rememberNavController(Navigator[] navigatorArr, Composer composer, int i) {
        return NavHostControllerKt.rememberNavController(navigatorArr, composer, i);
    }
}
