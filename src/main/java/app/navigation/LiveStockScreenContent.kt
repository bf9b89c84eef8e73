/*
 * Connects the live stock screen to its Koin-provided view model. It collects the UI state with
 * lifecycle awareness and forwards user actions to view-model methods. It also passes through the
 * notification and battery-saver flags that the caller holds.
 */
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
    requestNotificationPermission: () -> Unit,
    context: Context,
    notificationsAllowed: MutableState<Boolean>,
    batterySaverOn: MutableState<Boolean>
) {
    val viewModel = koinViewModel<StockViewModel>()
    val stockUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The cast throws if the composition's context is not an Activity; the activity is needed to
    // launch billing and the review flow.
    val activity = LocalContext.current as Activity
    // Remembering the billing callback keyed on view model and activity keeps one instance across
    // recompositions until either key changes.
    LiveStockScreen(
        uiState = stockUiState,
        onUpgradeClick = remember(viewModel, activity) { ActivityCallback(viewModel, activity) },
        onRefreshClick = { viewModel.requestStockPing() },
        reviewEvent = viewModel.reviewEvent,
        hasNotificationPermission = notificationsAllowed.value,
        batterySaverOn = batterySaverOn.value,
        onRequestPermission = requestNotificationPermission,
        onGoToAppSettings = { context.openStockNotificationSettings() },
        onTierSelectionChanged = viewModel::onTierNotificationChanged,
        onSelectedSeedsChanged = viewModel::onSelectedSeedsChanged,
        onLaunchReview = { viewModel.requestReview(activity) }
    )
}
