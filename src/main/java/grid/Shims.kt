package grid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.livestock.StockListLambda
import com.galvilia.growagardencompanion.data.network.model.StockItem

/** The stock grid's content: one ItemCard per item (StockListLambda); kind is the R8 merge index. */
class GridItemsContent(private val items: List<StockItem>, private val kind: Int) : (LazyGridScope) -> Unit {
    /**
     * kind is never read. Every instance lays out its items the same way.
     */
    override fun invoke(scope: LazyGridScope) = scope.StockListLambda(items)
}
