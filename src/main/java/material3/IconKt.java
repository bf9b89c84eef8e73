/*
 * Lets Java draw a material3 Icon by passing all arguments, composer and bit masks included,
 * straight to the ShimsKt function.
 */
package material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 IconKt."Icon-ww6aTOc" (Icon(imageVector, contentDescription, modifier, tint)) under a Java name. */
public final class IconKt {
    /**
     * tint is a packed Color long.
     */
    public static void Icon_ww6aTOc(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        ShimsKt.Icon_ww6aTOc(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
