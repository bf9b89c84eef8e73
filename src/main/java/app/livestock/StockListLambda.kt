package app.livestock

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.garden.ui.ItemCard
import com.galvilia.growagardencompanion.data.network.model.StockItem

/**
 * One card per stock item; the item's stock count is shown as text, for example value 3 renders
 * "Stock: 3".
 */
fun LazyListScope.StockListLambda(items: List<StockItem>) {
    items(items) { item ->
        ItemCard(
            name = item.name,
            image = item.image,
            emoji = item.emoji,
            rarity = item.tier,
            value = "Stock: ${item.value}"
        )
    }
}
