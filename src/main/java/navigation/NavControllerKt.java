package navigation;

import Y1.NavHostController;
import Y1.Navigator;
import b0.Composer;

/** Compile-only: rememberNavController as NavigationHelpersKt calls it; the app uses navigation-compose's own. */
public final class NavControllerKt {
    private NavControllerKt() {
    }

    public static NavHostController rememberNavController(Navigator[] navigators, Composer composer, int changed) {
        throw new UnsupportedOperationException("rememberNavController is run by androidx.navigation.compose");
    }
}
