// The compiled restart and preview lambdas call this file's functions as LiveWeatherScreenKt.
@file:JvmName("LiveWeatherScreenKt")

package app.weather.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherResponse
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent
import theme.GrowAGardenCompanionTheme

/**
 * The main content composable for the Live Weather screen, using a Scaffold for a
 * standard app layout.
 *
 * @param viewState The current state of the UI.
 * @param onUpgradeClick The callback to upgrade to the Pro version of the app.
 * @param onRefreshClick The callback to refresh the weather data.
 * @param onWeatherSelectionChanged The callback for when a user changes a weather notification selection.
 */
@Composable
fun LiveWeatherScreen(
    viewState: LiveWeatherViewState,
    notificationsAllowed: Boolean,
    batterySaverOn: Boolean,
    onUpgradeClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onWeatherSelectionChanged: (Set<String>) -> Unit,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit
) {
    // The top bar holds the title and actions, the bottom bar the banner ad.
    Scaffold(
        topBar = {
            LiveWeatherTopBarContent(viewState, onRefreshClick, onUpgradeClick)
        },
        bottomBar = {
            LiveWeatherBottomBarContent(viewState)
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        LiveWeatherBodyLambda(viewState, onUpgradeClick = onUpgradeClick, onWeatherSelectionChanged = onWeatherSelectionChanged, notificationsAllowed = notificationsAllowed, batterySaverOn, onRequestPermission, onGoToAppSettings, onRefreshClick)(innerPadding)
    }
}

@Preview(
    name = "WeatherContent - Pro (Dark)",
    backgroundColor = 0xFF000000,
    showBackground = true
)
@Composable
private fun LiveWeatherScreenProPreviewDark() {
    // Marks "meteorshower" active so the Pro preview shows a live event.
    val mockResponse = buildWeatherResponse("meteorshower")

    val mockSuccessState = WeatherSuccessState(mockResponse)
    val mockViewState = LiveWeatherViewState(uiState = mockSuccessState, isPro = true)
    GrowAGardenCompanionTheme(darkTheme = true) {
        LiveWeatherProPreviewLambda(mockViewState)
    }
}


@Preview(
    name = "WeatherContent - Success State",
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
@Composable
private fun LiveWeatherScreenSuccessPreview() {
    val mockResponse = buildWeatherResponse(null)

    val mockSuccessState = WeatherSuccessState(mockResponse)
    val mockViewState = LiveWeatherViewState(uiState = mockSuccessState, isPro = false)

    // Render the preview with the mock data
    GrowAGardenCompanionTheme {
        LiveWeatherSuccessPreviewLambda(mockViewState)
    }
}

@Composable
private fun WeatherContent(
    modifier: Modifier = Modifier,
    response: FirebaseWeatherResponse,
    isPremium: Boolean,
    notifiedEvents: Set<String>,
    onUpgradeClick: () -> Unit,
    onWeatherSelectionChanged: (Set<String>) -> Unit,
    notificationsAllowed: Boolean,
    batterySaverOn: Boolean,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit
) {
    // Takes the first active event only; if none is active, activeEvent is null.
    val activeEvent = response.weather.firstOrNull { it.active }

    // LazyColumn with 16dp padding and 16dp spacing between items.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        WeatherListContent(isPremium, response, activeEvent, notifiedEvents, notificationsAllowed, batterySaverOn, onRequestPermission, onGoToAppSettings, onWeatherSelectionChanged, onUpgradeClick)
    }
}


/**
 * Builds sample weather data; the event whose id equals [activeId] is marked active from now on.
 */
fun buildWeatherResponse(activeId: String?): FirebaseWeatherResponse {
    // Sample events all start inactive with zero times; buildWeatherResponse sets times only on
    // the active one.
    val events = listOf(
        WeatherEvent(false, 600, 0L, "...", 0L, "beeswarm",      "BeeSwarm"),
        WeatherEvent(false, 180, 0L, "...", 0L, "frost",         "Frost"),
        WeatherEvent(false, 180, 0L, "...", 0L, "meteorshower", "MeteorShower"),
        WeatherEvent(false, 180, 0L, "...", 0L, "windy",         "Windy")
    )
    // Event times are in epoch seconds, so milliseconds are divided by 1000; endTime is then
    // startTime plus duration in seconds, e.g. 180 gives an end three minutes after now.
    val now = System.currentTimeMillis() / 1000
    val updated = events.map {
        // Only the event whose weatherId equals activeId is changed; a null or unmatched id leaves
        // every event inactive, which the success preview uses.
        if (it.weatherId == activeId) it.copy(active = true, startDurationUnix = now, endDurationUnix = now + it.duration)
        else it
    }
    // The first argument is passed as an empty string.
    return FirebaseWeatherResponse("", updated)
}

/** The top bar: the compiled CenterAlignedTopAppBar lambda (title, refresh, upgrade action). */
@Composable
private fun LiveWeatherTopBarContent(viewState: LiveWeatherViewState, onRefreshClick: () -> Unit, onUpgradeClick: () -> Unit) =
    LiveWeatherTopBar(viewState, onRefreshClick, onUpgradeClick).invoke(currentComposer, 0)

/** The bottom bar: the compiled banner-ad lambda (an ad while loaded and not Pro). */
@Composable
private fun LiveWeatherBottomBarContent(viewState: LiveWeatherViewState) =
    BannerAdContent(viewState).invoke(currentComposer, 0)

/** The scaffold body: WeatherScreenContent with LiveWeatherScreen's arguments in the same order. */
private fun LiveWeatherBodyLambda(
    viewState: LiveWeatherViewState,
    onUpgradeClick: () -> Unit,
    onWeatherSelectionChanged: (Set<String>) -> Unit,
    notificationsAllowed: Boolean,
    batterySaverOn: Boolean,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit,
    onRefreshClick: () -> Unit,
) = WeatherScreenContent(viewState, onUpgradeClick, onWeatherSelectionChanged, notificationsAllowed, batterySaverOn,
    onRequestPermission, onGoToAppSettings, onRefreshClick)

/**
 * WeatherContent under the name its restart lambda (LiveWeatherContent) and WeatherScreenContent
 * call it by.
 */
@Composable
fun WeatherContentRecomposed(
    modifier: Modifier = Modifier,
    weatherResponse: FirebaseWeatherResponse,
    isPremium: Boolean,
    notifiedEvents: Set<String>,
    onUpgradeClick: () -> Unit,
    onWeatherSelectionChanged: (Set<String>) -> Unit,
    notificationsAllowed: Boolean,
    batterySaverOn: Boolean,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit,
) = WeatherContent(modifier, weatherResponse, isPremium, notifiedEvents, onUpgradeClick, onWeatherSelectionChanged,
    notificationsAllowed, batterySaverOn, onRequestPermission, onGoToAppSettings)

/** Preview content: the compiled preview lambdas (LiveWeatherScreen with callbacks that do nothing). */
@Composable
private fun LiveWeatherProPreviewLambda(viewState: LiveWeatherViewState) =
    LiveWeatherScreenPreview(viewState).invoke(currentComposer, 0)

@Composable
private fun LiveWeatherSuccessPreviewLambda(viewState: LiveWeatherViewState) =
    LiveWeatherScreenDefault(viewState).invoke(currentComposer, 0)

/** The previews' restart entries, under the names the compiled dispatcher calls (see LiveWeatherScreens). */
@Composable
internal fun LiveWeatherScreenSuccessPreviewUpdate() = LiveWeatherScreenSuccessPreview()

@Composable
internal fun LiveWeatherScreenProPreviewDarkUpdate() = LiveWeatherScreenProPreviewDark()
