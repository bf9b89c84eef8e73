package app.billing

import I4.v_2

import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.ParametersBuilder

class PurchaseCallbacks(val manager: BillingManager) {

    fun onPurchasesUpdated(billingResult: b3.c_2, purchases: List<Purchase>) {
        // Pro counts only on a zero result code, for a purchase of PRO_PRODUCT_ID whose state is
        // not 4 and which is acknowledged; a missing acknowledged flag counts as acknowledged.
        val hasPro = billingResult.a == 0 && purchases.any { purchase ->
            purchase.c.optInt("purchaseState", 1) != 4 &&
                purchase.a().contains(BillingManager.PRO_PRODUCT_ID) && purchase.c.optBoolean("acknowledged", true)
        }
        // Published on every update, so an empty or failed list resets pro to false.
        manager.proState.j(null, hasPro)

        if (billingResult.a == 0 && purchases.isNotEmpty()) {
            u5.a_2.a.q()
        } else {
            u5.a_2.a.q()
        }
    }

    fun onProductDetailsResponse(billingResult: b3.c_2, productDetailsList: ArrayList<*>) {
        if (productDetailsList.isNotEmpty()) {
            // Only the first returned product is kept; later entries are ignored.
            manager.selectedProduct = productDetailsList[0] as b3.f_2
            u5.a_2.a.q()
        } else {
            u5.a_2.a.s()
        }
    }

    fun onAcknowledged(billingResult: b3.c_2) {
        if (billingResult.a == 0) {
            u5.a_2.a.q()
            // Pro is set once acknowledgement succeeds, without waiting for a fresh purchase
            // query.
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
                // Returns before the trailing call, so that call runs only when no product was
                // selected.
                return
            }
            u5.a_2.a.s()
        } else {
            u5.a_2.a.s()
        }
    }

    fun onPurchasesRestored(billingResult: b3.c_2, purchases: List<Purchase>?) {
        if (billingResult.a == 0 && purchases != null) {
            purchases.forEach { purchase ->
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    if (purchase.a().contains(BillingManager.PRO_PRODUCT_ID) && !purchase.c.optBoolean("acknowledged", true)) {
                        // Falls back to "purchaseToken" when "token" is absent.
                        val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                        if (token == null) throw IllegalArgumentException("Purchase token must be set")
                        // Each acknowledgement gets its own callbacks object tied to the same
                        // manager.
                        val params = v_2(3).apply { l = token }
                        manager.billingClient.a(params, PurchaseCallbacks(manager))
                    } else {
                        // Any other non-state-4 purchase marks pro true, including already
                        // acknowledged ones and other products.
                        manager.proState.j(null, true)
                    }
                }
            }
        } else {
            u5.a_2.a.s()
        }
    }
}
