/*
 * Builds a billing client as soon as it is constructed and starts its connection. Purchase events
 * from that client go to a PurchaseCallbacks bound to this manager, which fills selectedProduct
 * and updates proState. launchBillingFlow reads selectedProduct, logs a begin_checkout analytics
 * event and opens the purchase screen for that one product, and it does nothing until
 * selectedProduct has been set.
 */
package app.billing

import G4.U
import G4.Z_2
import G4.j0_2

import android.app.Activity
import android.app.Application

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.google.firebase.analytics.ParametersBuilder

import app.analytics.AnalyticsHelper
import app.callbacks.ConnectionListener
import timber.log.Timber

class BillingManager(
    application: Application,
    val analytics: AnalyticsHelper
) {
    /**
     * This is null until a product details response sets it, and launchBillingFlow returns early
     * while it is still null.
     */
    var selectedProduct: ProductDetails? = null

    val proState: j0_2 = Z_2.b(false)
    val proStateFlow: U = U(proState)

    val billingClient: BillingClient

    companion object {
        const val PRO_PRODUCT_ID = "pro_version"
    }

    init {
        // The callbacks receive this manager before billingClient is assigned, so they must not
        // use billingClient during construction.
        val callbacks = PurchaseCallbacks(this)
        billingClient = BillingClient.newBuilder(application)
            .setListener(callbacks)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient.startConnection(ConnectionListener(this, 18))
    }

    fun launchBillingFlow(activity: Activity) {
        val product = selectedProduct
        if (product == null) {
            Timber.e("No product details: the billing flow cannot start")
            return
        }

        // When product.a() returns null the analytics event is skipped, but the billing flow below
        // still launches.
        val offer = product.a()
        if (offer != null) {
            // The event value is offer.a divided by 1E06, so 2990000 is logged as 2.99.
            val builder = ParametersBuilder()
            builder.param("item_id", product.c)
            builder.param("currency", offer.b)
            // Price is given in micros
            builder.param("value", offer.a / 1E06)
            val bundle = builder.bundle
            analytics.firebaseAnalytics.logEvent("begin_checkout", bundle)
        }

        // The flow is built for exactly one product, selectedProduct, and no offer token is set on
        // it.
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
            .build()
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }
}
