package app.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.livestock.LiveStockScreen
import app.livestock.StockViewModel
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun LiveStockScreenContent(
    onBack: () -> Unit,
    context: Context,
    isExtremePowerSaverMode: MutableState<Boolean>,
    isCpuThrottled: MutableState<Boolean>
) {
    // Koin scopes the view model to the current back stack entry, so it persists across
    // recompositions on this route.
    val viewModel = koinViewModel<StockViewModel>()
    val stockUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Cast throws if the composition is hosted by a non-Activity context; purchase and review
    // flows need an Activity.
    val activity = LocalContext.current as Activity
    LiveStockScreen(
        uiState = stockUiState,
        onFetch = remember(viewModel, activity) { ActivityCallback(viewModel, activity) },
        onRetry = { viewModel.requestStockPing() },
        stockEventEntriesFlow = viewModel.stockStateFlow,
        isExtremePowerSaverMode = isExtremePowerSaverMode.value,
        isCpuThrottled = isCpuThrottled.value,
        onBack = onBack,
        onOpenSettings = { context.openStockNotificationSettings() },
        onTierNotificationChanged = viewModel::onTierNotificationChanged,
        onSeedNotificationChanged = viewModel::onSelectedSeedsChanged,
        onBuyPremium = { viewModel.requestReview(activity) }
    )
}
