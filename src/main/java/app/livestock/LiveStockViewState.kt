/*
 * Screen state pairing the stock UI state with pro and refreshing flags, the crop list, and the
 * chosen notification tiers and seeds.
 */
package app.livestock

import com.galvilia.growagardencompanion.data.network.model.Crop
import com.galvilia.growagardencompanion.data.network.model.Tier

data class LiveStockViewState(
    @JvmField
    val uiState: LiveStockUiState,
    @JvmField
    val isPro: Boolean = false,
    @JvmField
    val isRefreshing: Boolean = false,
    val allCrops: List<Crop> = emptyList(),
    val notificationTiers: Set<Tier> = emptySet(),
    val notificationSeeds: Set<String> = emptySet()
)
