/*
 * Turns six positional inputs (online flag, stock snapshot, pro flag, notification tiers,
 * notification seeds, refreshing flag) into one LiveStockViewState and emits it. Offline input
 * yields a no-internet state, a snapshot with data yields a success state whose seeds carry tiers
 * from the crop list, and anything else yields idle.
 */
package app.livestock

import app.billing.CropLoader
import com.galvilia.growagardencompanion.data.network.model.Crop
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockSnapshot
import com.galvilia.growagardencompanion.data.network.model.Tier
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector

internal class LiveStockCombiner(
    private val viewModel: StockViewModel
) {
    /**
     * Inputs are read by position, so a different order or type at any index fails the casts at
     * runtime.
     */
    suspend fun combine(collector: FlowCollector<LiveStockViewState>, args: Array<Any?>) {
        val isOnline = args[0] as Boolean
        val stockData = args[1] as FirebaseStockSnapshot?
        val isPro = args[2] as Boolean
        val tiers = args[3] as Set<Tier>
        val seeds = args[4] as Set<String>
        val isRefreshing = args[5] as Boolean
        val cropsInfo: List<Crop> = (viewModel.localStockRepository as CropLoader).loadCrops()
        if (!isOnline) {
            // Refreshing is forced to false when offline, whatever args[5] holds.
            collector.emit(LiveStockViewState(LiveStockUiState.NoInternetError(), isPro, false, cropsInfo, tiers, seeds))
            return
        }
        val stockState: LiveStockUiState = if (stockData != null && stockData.data != null) {
            val lastUpdated = stockData.updatedAt
            val updatedInstant = Instant.ofEpochMilli(lastUpdated)
            val now = Instant.now()
            // A snapshot updated 11 minutes ago falls before now minus 10 minutes and counts as an
            // outage; one updated 9 minutes ago does not.
            val outage = updatedInstant.isBefore(now.minus(10, ChronoUnit.MINUTES))
            // Stale when every listed seed has already passed its end date
            val seedsStale = if (stockData.data.seedsStock.isNotEmpty()) {
                stockData.data.seedsStock.all { it.endDate != null && it.endDate!!.isBefore(now) }
            } else false
            val message = if (outage || seedsStale) "Store data appears to be outdated. This may indicate a server issue. Please check back later." else null

            val crops: List<Crop> = (viewModel.localStockRepository as CropLoader).loadCrops()
            val enriched = stockData.data.seedsStock.map { item ->
                val tier = crops.firstOrNull { it.name.equals(item.name, ignoreCase = true) }?.tier ?: Tier.UNKNOWN
                item.copy(tier = tier)
            }
            LiveStockSuccess(stockData.data.copy(seedsStock = enriched), stockData.updatedAt, message)
        } else {
            LiveStockUiState.LiveStockIdle
        }
        collector.emit(LiveStockViewState(stockState, isPro, isRefreshing, cropsInfo, tiers, seeds))
    }
}
