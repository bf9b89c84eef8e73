package lazy.grid;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * foundation LazyGridDslKt's LazyVerticalGrid, for the compiled Kotlin code, which calls it with an explicit
 * composer (Kotlin refuses that for a composable). The compiled call has foundation 1.8's overscrollEffect
 * parameter (always defaulted, bit 9 of the mask); foundation 1.7 has none, so it is dropped.
 */
public final class LazyGridDslKt {
    // androidx.compose.foundation.lazy.grid.LazyVerticalGrid(columns, modifier, state, contentPadding,
    // reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content)
    public static void LazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state,
            PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int changed1, int defaults) {
        // The mask 0x1ff keeps bits 0 to 8, the defaults of columns through userScrollEnabled. It
        // clears bit 9, overscrollEffect's, which the ten-parameter call has no slot for. Example:
        // defaults 0x3fe becomes 0x1fe; columns and content have no defaults, so their bits stay
        // 0.
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding,
                reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content,
                composer, changed, defaults & 0x1ff);
    }
}
