/*
 * Stores the given seed names as notification seeds, then updates notification subscriptions to
 * follow the saved set.
 */
package app.livestock

import app.billing.PreferencesRepositoryImpl

internal class LiveStockSeedSave(
    private val viewModel: StockViewModel,
    private val tiers: Set<String>
) {
    suspend fun save() {
            (viewModel.preferencesRepository as PreferencesRepositoryImpl).setNotificationSeeds(tiers)
            viewModel.updateNotificationSubscriptions()
        }
}
