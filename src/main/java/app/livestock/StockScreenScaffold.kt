package app.livestock

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.notice.ErrorState
import app.notice.LoadingState

/**
 * Chooses loading, content or error from the stock state, with the scaffold padding applied in
 * every branch.
 */
@Composable
fun StockScreenScaffold(
    paddingValues: PaddingValues,
    state: LiveStockState,
    notificationsEnabled: Boolean,
    hasNotificationPermission: Boolean,
    onEnableNotifications: () -> Unit,
    onOpenSettings: () -> Unit,
    onToggleAlert: (String, Boolean) -> Unit,
    onToggleFavorite: (String) -> Unit,
    onUpgrade: () -> Unit,
    onRetry: () -> Unit,
) {

    when (val stockState = state.stockState) {

        is LiveStockUiState.Loading -> LoadingState(Modifier.padding(paddingValues))

        is LiveStockUiState.Success -> LiveStockContent(
            Modifier.padding(paddingValues),
            stockState.data,
            stockState.lastFetchedAt,
            stockState.outageMessage,
            state.isPremium,
            state.seedsStock,
            state.favoriteNames,
            state.enabledAlerts,
            notificationsEnabled,
            hasNotificationPermission,
            onEnableNotifications,
            onOpenSettings,
            onToggleAlert,
            onToggleFavorite,
            onUpgrade,
        )

        is LiveStockUiState.Error -> ErrorState(
            Modifier.padding(paddingValues),
            "No internet connection.",
            onRetry
        )
    }
}
