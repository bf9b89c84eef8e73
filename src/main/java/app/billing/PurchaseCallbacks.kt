/*
 * Handles the billing client's asynchronous replies for BillingManager: purchase updates, product
 * details, purchase queries and acknowledgements. Product details set the manager's
 * selectedProduct, and purchase results call proState.j on the manager with whether pro is held. A
 * query that finds an unacknowledged pro purchase asks the billing client to acknowledge it, using
 * a fresh PurchaseCallbacks. That instance's acknowledgement callback then records pro and logs a
 * purchase analytics event.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.analytics.ParametersBuilder
import timber.log.Timber

class PurchaseCallbacks(val manager: BillingManager) : PurchasesUpdatedListener, ProductDetailsResponseListener,
    PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // hasPro is true only when billingResult.a is 0 and some purchase has a purchaseState
        // other than 4, lists PRO_PRODUCT_ID and reads acknowledged as true (a missing value
        // counts as true). A new, unacknowledged pro purchase therefore gives false.
        val hasPro = billingResult.a == 0 && purchases.orEmpty().any { purchase ->
            purchase.c.optInt("purchaseState", 1) != 4 &&
                purchase.a().contains(BillingManager.PRO_PRODUCT_ID) && purchase.c.optBoolean("acknowledged", true)
        }
        // This runs on every update, so a failed or empty result also passes false.
        manager.proState.j(null, hasPro)

        if (billingResult.a == 0 && !purchases.isNullOrEmpty()) {
            Timber.d("Purchases updated: pro = %s", hasPro)
        } else {
            Timber.d("Purchases updated with code %d and no purchase", billingResult.a)
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        if (productDetailsList.isNotEmpty()) {
            // Only the first entry is kept, and any further products in the list are ignored.
            manager.selectedProduct = productDetailsList[0]
            Timber.d("Product details received")
        } else {
            Timber.e("No product details (code %d)", billingResult.a)
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.a == 0) {
            Timber.d("Purchase acknowledged")
            // proState is set before the product check, so it is recorded even when no product is
            // selected.
            manager.proState.j(null, true)

            val product = manager.selectedProduct
            if (product != null) {
                val analytics = manager.analytics
                val offer = product.a()
                if (offer != null) {
                    val builder = ParametersBuilder()
                    builder.param("item_id", product.c)
                    builder.param("currency", offer.b)
                    // Price is given in micros
                    builder.param("value", offer.a / 1E06)
                    val bundle = builder.bundle
                    analytics.firebaseAnalytics.logEvent("purchase", bundle)
                }
                // Returning here skips the error log below, so that log runs only when
                // selectedProduct is null.
                return
            }
            Timber.e("Acknowledged with no product selected")
        } else {
            Timber.e("Acknowledgement failed (code %d)", billingResult.a)
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.a == 0) {
            purchases.forEach { purchase ->
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    // A pro purchase that is still unacknowledged is acknowledged here. Every
                    // other purchase whose purchaseState is not 4 takes the else branch.
                    if (purchase.a().contains(BillingManager.PRO_PRODUCT_ID) && !purchase.c.optBoolean("acknowledged", true)) {
                        // The token is read from the "token" entry, with the "purchaseToken" entry
                        // as the default.
                        val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                        if (token == null) throw IllegalArgumentException("Purchase token must be set")
                        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                        manager.billingClient.acknowledgePurchase(params, PurchaseCallbacks(manager))
                    } else {
                        manager.proState.j(null, true)
                    }
                }
            }
        } else {
            Timber.e("Purchase query failed (code %d)", billingResult.a)
        }
    }
}
