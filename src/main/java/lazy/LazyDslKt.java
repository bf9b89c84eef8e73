package lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * foundation LazyDslKt's LazyColumn, for the compiled Kotlin code, which calls it with an explicit composer
 * (Kotlin refuses that for a composable). The compiled call has foundation 1.8's overscrollEffect
 * parameter (always defaulted, bit 8 of the mask); foundation 1.7 has none, so it is dropped.
 */
public final class LazyDslKt {
    // androidx.compose.foundation.lazy.LazyColumn(modifier, state, contentPadding, reverseLayout,
    // verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content)
    public static void LazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed, int defaults) {
        // The mask 0xff keeps bits 0 to 7, the defaults of modifier through userScrollEnabled. It
        // clears bit 8, which belongs to overscrollEffect, so the nine-parameter LazyColumn never
        // sees it. Example: defaults 0x1ff becomes 0xff. content has no default bit.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed,
                defaults & 0xff);
    }
}
