/*
 * Wraps starting the view model's billing flow on a given activity as a no-argument callback.
 */
package app.navigation

import android.app.Activity
import app.livestock.StockViewModel

internal class ActivityCallback(
    private val viewModel: StockViewModel,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        viewModel.billingRepository.launchBillingFlow(activity)
    }
}
