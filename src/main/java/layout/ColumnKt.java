package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * foundation-layout ColumnKt's columnMeasurePolicy, for the compiled Kotlin code: it is composable and
 * @PublishedApi internal, so Kotlin cannot call it with an explicit composer.
 */
public final class ColumnKt {
    // androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // The composer and change bits pass through unchanged. The library composable reads them,
        // so callers must supply the composer of the current composition and its own change bits.
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                composer, changed);
    }
}
