/*
 * Gives Java callers the center-aligned top app bar: the single method passes every argument,
 * composer and bit masks included, unchanged to the ShimsKt function.
 */
package material3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** material3 AppBarKt."CenterAlignedTopAppBar-GHTll3U" under a Java name. */
public final class AppBarKt {
    public static void CenterAlignedTopAppBar_GHTll3U(Function2 title, Modifier modifier, Function2 navigationIcon,
            Object actions, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors,
            TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed, int defaults) {
        // actions stays an untyped Object here; ShimsKt casts it to the RowScope content only when
        // it is non-null.
        ShimsKt.CenterAlignedTopAppBar_GHTll3U(title, modifier, navigationIcon, actions, expandedHeight, windowInsets,
                colors, scrollBehavior, composer, changed, defaults);
    }
}
