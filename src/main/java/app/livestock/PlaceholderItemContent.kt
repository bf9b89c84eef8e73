package app.livestock

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Adds the "Current Stock" title row to the list.
 */
fun LazyListScope.PlaceholderItemContent() {
    item { CurrentStockTitle() }
}
