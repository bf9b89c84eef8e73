/*
 * When checkPremiumSeeds accepts the success response, waits five seconds, then emits a review
 * event, marks the review as requested and logs an analytics event, in that order.
 */
package app.livestock

import app.billing.PreferencesRepositoryImpl
import kotlinx.coroutines.delay

internal class LiveStockReviewFlow(
    private val viewModel: StockViewModel,
    private val state: LiveStockSuccess
) {
    suspend fun run() {
            val response = state.response
            if (!viewModel.checkPremiumSeeds(response)) return

            delay(5000L)

            viewModel.reviewEventSink.emit(Unit)

            (viewModel.preferencesRepository as PreferencesRepositoryImpl).markReviewRequested()
            viewModel.analyticsManager.analytics.logEvent("review_flow_triggered", null)
        }
}
