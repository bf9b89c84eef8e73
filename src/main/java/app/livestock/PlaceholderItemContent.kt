package app.livestock

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Adds a single LiveStockPlaceholder row to the list.
 */
fun LazyListScope.PlaceholderItemContent() {
    item { LiveStockPlaceholder() }
}
