/*
 * Asks the review manager to request a review for the given activity.
 */
package app.livestock

import android.app.Activity

internal class LiveStockReviewRequest(
    private val viewModel: StockViewModel,
    private val activity: Activity
) {
    suspend fun request() {
            val reviewManager = viewModel.reviewManager
            reviewManager.requestReview(activity)
        }
}
