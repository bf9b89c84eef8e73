package Y;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content),
 * taking the content as a raw Function2 as the compiled callers hold it (a ComposableLambdaImpl).
 */
public final class IconButtonKt {
    // androidx.compose.material3.IconButton(onClick, modifier, enabled, colors, interactionSource, content)
    @SuppressWarnings("unchecked")
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource,
                content, composer, changed, defaults);
    }
}
