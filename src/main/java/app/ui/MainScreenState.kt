package app.ui

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.billing.BillingManager
import app.billing.PurchaseCallbacks
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.ads.MobileAds

/**
 * MainScreen's view model: app-wide work tied to the activity that hosts the tabs. It starts the
 * Mobile Ads SDK for the banners, and re-reads the Pro purchase whenever the activity resumes (a
 * pending purchase may have completed, or Pro been refunded, while the app was in the background).
 */
class MainScreenState(private val billingManager: BillingManager) : ViewModel() {
    /**
     * Held in the view model, so it survives configuration changes and the SDK starts once per
     * view model.
     */
    private var adsStarted = false

    /** Starts the Mobile Ads SDK once, with the activity the banners are shown in. */
    fun attach(activity: Activity?) {
        if (activity == null || adsStarted) return
        // Set before initialize, so a second call returns early even while initialization is still
        // running.
        adsStarted = true
        MobileAds.initialize(activity)
    }

    /** Queries the owned in-app products again; PurchaseCallbacks updates the Pro state. */
    fun refreshPurchases() {
        val client = billingManager.billingClient
        // Before the first connection completes, ConnectionListener does the first query itself.
        if (!client.isReady) return
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
            PurchaseCallbacks(billingManager),
        )
    }
}

/**
 * Observes the activity's lifecycle for MainScreen (NavEffectLambda kind 0): on each resume it
 * refreshes the purchases. [kind] is kept from the merged observer class.
 */
class ActivityLifecycleObserver(
    kind: Int,
    activity: Activity?,
    private val viewModel: MainScreenState,
) : LifecycleEventObserver {
    /**
     * Runs on every resume, including the first, so a purchase made or refunded while away shows
     * up when the screen returns.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_RESUME) viewModel.refreshPurchases()
    }
}
