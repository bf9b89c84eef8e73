/*
 * Composable function object for one lazy-list entry: each invoke calls ItemGridSection with the
 * title Seeds and stockResponse.seedsStock, without using the LazyItemScope.
 */
package app.livestock

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse

class SeedsStockItem(
    private val stockResponse: FirebaseStockResponse
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        ItemGridSection(
            "Seeds",
            stockResponse.seedsStock
        )
    }
}
