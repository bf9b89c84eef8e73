/*
 * Records the current time as the first launch time only when the stored value is 0, so later
 * calls keep the first recorded time.
 */
package app.livestock

import app.billing.PreferencesRepositoryImpl
import app.logging.AppLogger
import kotlinx.coroutines.flow.first

internal class LiveStockFreshnessCheck(
    private val viewModel: StockViewModel
) {
    suspend fun check() {
            val repository = viewModel.preferencesRepository as PreferencesRepositoryImpl
            if (repository.firstLaunchTime.first() == 0L) {
                val firstLaunchTime = System.currentTimeMillis()
                repository.setFirstLaunchTime(firstLaunchTime)
                AppLogger.debug()
            }
        }
}
