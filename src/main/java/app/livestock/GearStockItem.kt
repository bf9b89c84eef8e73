/*
 * Composable function object for one lazy-list entry: invoke passes the title Gears and the
 * response's gearStock to ItemGridSection, ignoring scope.
 */
package app.livestock

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse

class GearStockItem(
    private val stockResponse: FirebaseStockResponse
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        ItemGridSection("Gears", stockResponse.gearStock)
    }
}
