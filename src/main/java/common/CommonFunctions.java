/*
 * Two static entry points that forward straight to library functions: one returns the filled
 * Search icon, the other compares two possibly null values.
 */
package common;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.comparisons.ComparisonsKt;

/** R8-merged library functions the garden code calls. */
public final class CommonFunctions {
    // androidx.compose.material.icons.Icons.Filled.Search
    public static ImageVector searchIcon() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }

    // kotlin.comparisons.compareValues(a, b)
    public static int compareValues(Comparable a, Comparable b) {
        // Nulls sort first: compareValues(null, x) is negative for a non-null x, and two nulls
        // compare equal. Non-null values use compareTo.
        return ComparisonsKt.compareValues(a, b);
    }
}
