/*
 * Adds one grid cell per stock item, each an item card built from the item's fields with its stock
 * count.
 */
package app.livestock

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import app.garden.ui.ItemCard
import com.galvilia.growagardencompanion.data.network.model.StockItem

fun LazyGridScope.StockListLambda(items: List<StockItem>) {
    // For example, an item whose value is 3 shows "Stock: 3".
    items(items) { item ->
        ItemCard(
            name = item.name,
            imageUrl = item.image,
            emoji = item.emoji,
            tier = item.tier,
            bottomText = "Stock: ${item.value}"
        )
    }
}
