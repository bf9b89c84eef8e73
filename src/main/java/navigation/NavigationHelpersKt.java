package navigation;

import Y1.NavController;
import Y1.NavHostController;
import Y1.Navigator;

import b0.Composer;
import b0.State;

/**
 * Static entry points that forward to the back-stack and nav-controller helpers, passing the
 * composer and change flags through unchanged.
 */
public abstract class NavigationHelpersKt {
    public static final State currentBackStackEntryAsState(NavController navController, Composer composer, int i) {
        return BackStackEntryStateKt.currentBackStackEntryAsState(navController, composer, i);
    }

    public static final NavHostController rememberNavController(Navigator[] navigatorArr, Composer composer, int i) {
        return NavControllerKt.rememberNavController(navigatorArr, composer, i);
    }
}
