package app.billing

import G4.U
import G4.Z_2
import G4.j0_2

import android.app.Activity
import android.app.Application
import android.text.TextUtils

import b3.t_2

import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import com.google.firebase.analytics.ParametersBuilder

import app.analytics.AnalyticsHelper
import app.callbacks.ConnectionListener

class BillingManager(
    application: Application,
    val analytics: AnalyticsHelper
) {
    var selectedProduct: b3.f_2? = null

    /**
     * Starts false until a purchase update, restore or acknowledgement sets it.
     */
    val proState: j0_2 = Z_2.b(false)
    val proStateFlow: U = U(proState)

    val billingClient: b3.a_2

    companion object {
        const val PRO_PRODUCT_ID = "pro_version"
    }

    init {
        val callbacks = PurchaseCallbacks(this)
        val builder = K1.e_2(application)
        builder.c = callbacks
        builder.a = A0.e_2()
        // Both the listener and the pending-purchases setting must be set before building the
        // client, otherwise construction throws.
        if (builder.c as PurchaseCallbacks? == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.a as A0.e_2? == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val client: b3.a_2
        if (builder.c as PurchaseCallbacks? != null) {
            val pendingPurchases = builder.a as A0.e_2
            val listener = builder.c as PurchaseCallbacks
            // builder.a() picks between the two client types; the listener is passed in either
            // case.
            client = if (builder.a()) b3.r_2(pendingPurchases, application, listener) else b3.a_2(pendingPurchases, application, listener)
        } else {
            val pendingPurchases = builder.a as A0.e_2
            client = if (builder.a()) b3.r_2(pendingPurchases, application) else b3.a_2(pendingPurchases, application)
        }
        billingClient = client
        // The connection starts in the constructor, so the client is connecting before any flow is
        // launched.
        billingClient.e(ConnectionListener(this, 18))
    }

    fun launchBillingFlow(activity: Activity) {
        val product = selectedProduct
        // Without product details no flow can launch; the failure path runs and nothing is logged.
        if (product == null) {
            u5.a_2.a.s()
            return
        }

        val offer = product.a()
        if (offer != null) {
            val builder = ParametersBuilder()
            builder.param("item_id", product.c)
            builder.param("currency", offer.b)
            // Price is given in micros
            builder.param("value", offer.a / 1E06)
            val bundle = builder.bundle
            analytics.firebaseAnalytics.logEvent("begin_checkout", bundle)
        }

        val productDetailsParams = I2.c_2()
        // Reads the field again; it is non-null here because the same value was checked above.
        val details = selectedProduct!!
        productDetailsParams.k = details
        if (details.a() != null) {
            val offerToken = details.a()!!.c
            if (offerToken != null) {
                // The offer token is set only when both the offer and its token exist.
                productDetailsParams.l = offerToken
            }
        }
        zzbe.zzc(productDetailsParams.k as b3.f_2, "ProductDetails is required for constructing ProductDetailsParams.")
        // A product with a non-null h also needs an offer token, otherwise zzc rejects it.
        if ((productDetailsParams.k as b3.f_2).h != null) {
            zzbe.zzc(productDetailsParams.l as String?, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }

        val productDetailsParamsList = ArrayList(b5.l_2.z(b3.b_2(productDetailsParams)))
        val empty = productDetailsParamsList.isEmpty()
        if (empty) {
            // The list always holds one entry, so this throw is defensive.
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        productDetailsParamsList.forEach(t_2())

        val billingFlowParams = P2.b_2()
        // Set only when the first product's details carry a non-empty packageName.
        billingFlowParams.a = !empty && !(productDetailsParamsList[0] as b3.b_2).a.b.optString("packageName").isEmpty()
        // Both checks are on null, so no old purchase is set and the conflict check below never
        // throws.
        val oldPurchaseSet = if (!TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)) 1 else 0
        val noExternalTransaction = TextUtils.isEmpty(null)
        if (oldPurchaseSet != 0 && !noExternalTransaction) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        billingFlowParams.b = A0.e_2()
        billingFlowParams.d = ArrayList<Any>()
        billingFlowParams.c = zzco.zzk(productDetailsParamsList)

        billingClient.c(activity, billingFlowParams)
    }
}
