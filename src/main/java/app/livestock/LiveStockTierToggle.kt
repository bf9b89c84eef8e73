/*
 * Adds or removes one tier in the current view state's notification tiers, saves the result, then
 * updates subscriptions. uiState must hold a LiveStockViewState, or the cast fails.
 */
package app.livestock

import app.billing.PreferencesRepositoryImpl
import com.galvilia.growagardencompanion.data.network.model.Tier

internal class LiveStockTierToggle(
    private val viewModel: StockViewModel,
    private val isSelected: Boolean,
    private val tier: Tier
) {
    suspend fun toggle() {
            val current = (viewModel.uiState.value as LiveStockViewState).notificationTiers.toMutableSet()
            // Adding a tier already present or removing one that is absent leaves the set
            // unchanged.
            if (isSelected) current.add(tier) else current.remove(tier)
            (viewModel.preferencesRepository as PreferencesRepositoryImpl).setNotificationTiers(current)
            viewModel.updateNotificationSubscriptions()
        }
}
