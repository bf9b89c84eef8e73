/*
 * Picks what the stock screen shows from the UI state, inside the scaffold's padding: a loading
 * indicator while idle, the full stock content on success, or an error with a retry callback when
 * there is no internet. The success branch takes the response, update time and outage message from
 * the success state, but pro status, crops and notification choices come from the outer state.
 */
package app.livestock

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.notice.ErrorState
import app.notice.LoadingState
import com.galvilia.growagardencompanion.data.network.model.Tier

@Composable
fun StockScreenScaffold(
    paddingValues: PaddingValues,
    state: LiveStockState,
    permissionGranted: Boolean,
    batterySaverOn: Boolean,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit,
    onTierSelectionChanged: (Tier, Boolean) -> Unit,
    onSelectedSeedsChanged: (Set<String>) -> Unit,
    onUpgradeClick: () -> Unit,
    onRetry: () -> Unit,
) {

    when (val stockState = state.uiState) {

        // Idle is drawn with the same loading indicator.
        LiveStockUiState.LiveStockIdle -> LoadingState(Modifier.padding(paddingValues))

        is LiveStockSuccess -> LiveStockContent(
            Modifier.padding(paddingValues),
            stockState.response,
            stockState.updatedAt,
            stockState.outageMessage,
            state.isPro,
            state.allCrops,
            state.notificationTiers,
            state.notificationSeeds,
            permissionGranted,
            batterySaverOn,
            onRequestPermission,
            onGoToAppSettings,
            onTierSelectionChanged,
            onSelectedSeedsChanged,
            onUpgradeClick,
        )

        is NoInternetError -> ErrorState(
            Modifier.padding(paddingValues),
            "No internet connection.",
            onRetry
        )
    }
}
