/*
 * Draws one lazy-list entry as a composable function object, handing the title Cosmetics and the
 * response's cosmeticsStock to ItemGridSection; the LazyItemScope is unused.
 */
package app.livestock

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse

class CosmeticsStockItem(
    private val stockResponse: FirebaseStockResponse
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        ItemGridSection("Cosmetics", stockResponse.cosmeticsStock)
    }
}
