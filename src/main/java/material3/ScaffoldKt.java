/*
 * Exposes material3 Scaffold to callers holding an explicit composer; the one method only forwards
 * to ShimsKt, where omitted parameters take their defaults.
 */
package material3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 ScaffoldKt."Scaffold-TvnljyQ" under a name callable with an explicit composer from Kotlin. */
public final class ScaffoldKt {
    /**
     * Both colours arrive as packed Color longs and the FAB position as an int; the defaults bits
     * choose which are left to their defaults.
     */
    public static void Scaffold_TvnljyQ(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        ShimsKt.Scaffold_TvnljyQ(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer,
                changed, defaults);
    }
}
