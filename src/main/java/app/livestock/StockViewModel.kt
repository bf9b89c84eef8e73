package app.livestock

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.analytics.AnalyticsHelper
import app.billing.BillingManager
import app.billing.NetworkMonitor
import app.preferences.PreferencesRepository
import app.review.InAppReviewManager
import app.stock.FirebaseStockRepository
import app.stock.LocalStockRepository
import app.work.scheduleSeedCheck
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Combines connectivity, live stock, premium status, favourites, alerts and loading into one
 * screen state, and asks for a review when premium stock arrives.
 */
class LiveStockViewModel(
    private val app: Application,
    private val firebaseStockRepository: FirebaseStockRepository,
    private val localStockRepository: LocalStockRepository,
    private val billingRepository: BillingManager,
    private val preferencesRepository: PreferencesRepository,
    private val connectivityRepository: NetworkMonitor,
    private val reviewManager: InAppReviewManager,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Stays false unless something sets it, and feeds the sixth slot of the combined state.
     */
    private val _loadingState = MutableStateFlow(false)

    /**
     * A one-shot signal with no replay: an emission made while nothing is collecting is dropped.
     */
    private val _stockState = MutableSharedFlow<Unit>()
    val stockState: SharedFlow<Unit> = _stockState.asSharedFlow()

    /**
     * The six-flow combine gets an untyped array, so each index must match the order of the flows
     * listed here: moving a flow means updating every values[n] cast.
     */
    val uiState: StateFlow<LiveStockState> = combine(
        connectivityRepository.isConnected,
        firebaseStockRepository.stock,
        billingRepository.isPremium,
        preferencesRepository.favoriteSeeds,
        preferencesRepository.seedAlerts,
        _loadingState,
    ) { values ->
        val isConnected = values[0] as Boolean
        // Offline with no successful load shows Error; once a Success exists it stays on screen
        // even when the connection drops.
        val stock = values[1] as LiveStockUiState
        // The casts of values[3] and values[4] to Set<String> are unchecked because the array has
        // lost its element types.
        @Suppress("UNCHECKED_CAST")
        LiveStockState(
            if (!isConnected && stock !is LiveStockUiState.Success) LiveStockUiState.Error else stock,
            values[2] as Boolean,
            values[5] as Boolean,
            (stock as? LiveStockUiState.Success)?.data?.seedsStock.orEmpty(),
            values[3] as Set<String>,
            values[4] as Set<String>,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        LiveStockState(LiveStockUiState.Loading),
    )

    /**
     * Review checks and the seed-check schedule both start when the view model is created,
     * independent of whether the UI is subscribed to uiState.
     */
    init {
        viewModelScope.launch {
            // Every Success emission is checked again, so the review signal can fire more than
            // once per session.
            firebaseStockRepository.stock
                .filterIsInstance<LiveStockUiState.Success>()
                .collect { if (shouldShowReview(it.data)) _stockState.emit(Unit) }
        }
        viewModelScope.launch {
            updateSeedCheckSchedule()
        }
    }

    private suspend fun shouldShowReview(response: FirebaseStockResponse): Boolean {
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
        val favorites = preferencesRepository.favoriteSeeds.first()
        val alerts = preferencesRepository.seedAlerts.first()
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
}
