/*
 * Handles Play Billing's connection result. On success it queries the Pro in-app product's details
 * and the user's in-app purchases, and one PurchaseCallbacks bound to the manager receives both
 * answers. A failed setup or a disconnect is only logged, with no retry here.
 */
package app.callbacks

import app.billing.BillingManager
import app.billing.PurchaseCallbacks
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import timber.log.Timber

/**
 * Once Play Billing is connected, fetches the Pro product and restores earlier purchases; [kind] is
 * kept from the merged listener class.
 */
class ConnectionListener(private val manager: BillingManager, kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any response other than OK stops here, before either query.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Timber.e("Billing setup failed: %s", billingResult.debugMessage)
            return
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(BillingManager.PRO_PRODUCT_ID)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        // One callbacks instance serves as both the product-details and the purchases listener.
        val callbacks = PurchaseCallbacks(manager)
        manager.billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build(), callbacks
        )
        // Queries purchases the account already owns, so Pro can be restored without buying again.
        manager.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), callbacks
        )
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("Billing service disconnected")
    }
}
