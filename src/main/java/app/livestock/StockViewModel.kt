package app.livestock

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.analytics.AnalyticsHelper
import app.billing.BillingManager
import app.billing.NetworkMonitor
import app.preferences.PreferencesRepository
import app.review.InAppReviewManager
import app.billing.FirebaseStockRepository
import app.billing.CropLoader
import app.work.scheduleSeedCheck
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse
import com.galvilia.growagardencompanion.data.network.model.Tier
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Combines connectivity, live stock, premium status, favourites, alerts and loading into one
 * screen state, and asks for a review when premium stock arrives.
 */
class StockViewModel(
    application: Application,
    stockRepository: FirebaseStockRepository,
    dataSource: CropLoader,
    billingManager: BillingManager,
    preferences: PreferencesRepository,
    networkMonitor: NetworkMonitor,
    val reviewManager: InAppReviewManager,
    analytics: AnalyticsHelper
) : ViewModel() {
    // The constructor takes the DI module's names; the helper classes read these.
    private val app = application
    val firebaseStockRepository = stockRepository
    val localStockRepository = dataSource
    val billingRepository = billingManager
    val preferencesRepository = preferences
    val connectivityRepository = networkMonitor
    val analyticsManager = analytics

    /**
     * Stays false unless something sets it, and feeds the sixth slot of the combined state.
     */
    private val _loadingState = MutableStateFlow(false)
    val loadingState get() = _loadingState

    /**
     * The review prompt's one-shot signal, no replay: an emission made while nothing is collecting is dropped.
     */
    private val _reviewEvent = MutableSharedFlow<Unit>()
    val reviewEventSink get() = _reviewEvent
    val reviewEvent: SharedFlow<Unit> = _reviewEvent.asSharedFlow()

    /**
     * The six-flow combine gets an untyped array, so each index must match the order of the flows
     * listed here: moving a flow means updating every values[n] cast.
     */
    val uiState: StateFlow<LiveStockState> = combineTransform<Any?, LiveStockState>(
        connectivityRepository.networkState,
        firebaseStockRepository.stock,
        billingRepository.proState,
        preferencesRepository.notificationTiers,
        preferencesRepository.notificationSeeds,
        _loadingState,
    ) { values ->
        LiveStockCombiner(this@StockViewModel).combine(this, values)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        LiveStockState(LiveStockUiState.LiveStockIdle),
    )

    /**
     * Review checks and the seed-check schedule both start when the view model is created,
     * independent of whether the UI is subscribed to uiState.
     */
    init {
        viewModelScope.launch {
            // Every new Success state is checked (LiveStockReviewFlow); the review manager stops
            // the prompt once it has been requested.
            LiveStockObserver(this@StockViewModel).observe()
        }
        viewModelScope.launch {
            LiveStockFreshnessCheck(this@StockViewModel).check()
        }
        viewModelScope.launch {
            updateSeedCheckSchedule()
        }
    }

    suspend fun checkPremiumSeeds(response: FirebaseStockResponse): Boolean {
        // Only ask for a review while a premium seed is in stock
        if (!response.seedsStock.any { it.tier.isPremium }) return false
        // The review manager has the final say.
        return reviewManager.shouldShowReview()
    }

    /**
     * Reads the current favourites and alerts once; later preference changes do not reschedule
     * from here.
     */
    private suspend fun updateSeedCheckSchedule() {
        val favorites = preferencesRepository.notificationSeeds.first()
        val alerts = preferencesRepository.notificationTiers.first()
        if (favorites.isEmpty() && alerts.isEmpty()) {
            Timber.d("No seeds selected for alerts")
            Timber.d("Cancelling seed check work")
            // The unique work name must match the one scheduleSeedCheck uses, or this cancel
            // misses the scheduled work.
            WorkManager.getInstance(app).cancelUniqueWork("SeedCheckChain")
        } else {
            Timber.d("Scheduling seed check work")
            scheduleSeedCheck(app)
        }
    }

    /** Schedules or cancels the "SeedCheckChain" work for the current tiers and seeds. */
    suspend fun updateNotificationSubscriptions() = updateSeedCheckSchedule()

    /** Refresh button and retry: reads the stock again while online (LiveStockRefreshGuard). */
    fun requestStockPing() {
        viewModelScope.launch { LiveStockRefreshGuard(this@StockViewModel).refresh() }
    }

    /** A tier switch: adds or removes the tier and saves it (LiveStockTierToggle). */
    fun onTierNotificationChanged(tier: Tier, isSelected: Boolean) {
        viewModelScope.launch { LiveStockTierToggle(this@StockViewModel, isSelected, tier).toggle() }
    }

    /** The seed picker's Save: stores the chosen seeds (LiveStockSeedSave). */
    fun onSelectedSeedsChanged(seeds: Set<String>) {
        viewModelScope.launch { LiveStockSeedSave(this@StockViewModel, seeds).save() }
    }

    /** The review prompt's confirm: starts Play In-App Review (LiveStockReviewRequest). */
    fun requestReview(activity: Activity) {
        viewModelScope.launch { LiveStockReviewRequest(this@StockViewModel, activity).request() }
    }

    companion object {
        // The static entry points the continuation frames (FetchStockContinuation,
        // LoadStockSetContinuation) resume into.
        @JvmStatic
        suspend fun checkPremiumSeeds(viewModel: StockViewModel, response: FirebaseStockResponse?): Boolean =
            response != null && viewModel.checkPremiumSeeds(response)

        @JvmStatic
        suspend fun notifyStockChanges(viewModel: StockViewModel) = viewModel.updateNotificationSubscriptions()
    }
}
