package app.livestock

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.settings.ForwardingCollector
import com.galvilia.growagardencompanion.data.network.model.Crop
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse
import com.galvilia.growagardencompanion.data.network.model.StockItem
import com.galvilia.growagardencompanion.data.network.model.Tier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The pieces the Live Stock screen's compiled code (StockScreenKt.kt and the Java lambdas) and its
// source files name but that were missing: the UI state type, the restart and content lambdas, and
// the composable entry points that call the compiled functions with the current composer.
//
// Content that compiled code invokes through a FunctionN is either a plain composable lambda or a
// class that implements the FunctionN by delegating to one (scopedContent). Two other shapes fail
// at run time: a class implementing a @Composable function type (the Compose compiler gives it a
// bridge with the wrong erased signature, invoke(Object, Composer, int): AbstractMethodError), and
// a composable lambda used as the block of a ComposableLambda that is invoked with an argument
// (the runtime's `as Function3` arity check takes a ComposableLambda for a Function2).

/**
 * A composable content lambda with a receiver, as the Function3 that compiled code invokes. (An
 * `as Function3` would run Kotlin's arity check, which takes a ComposableLambda for a Function2.)
 */
internal fun <S> scopedContent(content: @Composable S.() -> Unit): Function3<S, Composer, Int, Unit> =
    uncheckedCast(content)

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

/**
 * What the stock part of the screen shows: LiveStockIdle while no snapshot has arrived,
 * LiveStockSuccess with the stock, or NoInternetError. Not sealed: NoInternetError is a Java class.
 */
abstract class LiveStockUiState {
    /** No stock snapshot yet: the loading state. */
    data object LiveStockIdle : LiveStockUiState()

    companion object {
        /** The offline state, "No internet connection." (NoInternetError). */
        fun NoInternetError(): LiveStockUiState = app.livestock.NoInternetError()
    }
}

/** The screen state under the name the view model and scaffold use. */
typealias LiveStockState = LiveStockViewState

/** The success state under the previews' name. */
typealias LiveStockData = LiveStockSuccess

/** The previews' state: Pro or not, Mythical alerts on; mask names the arguments left at their defaults. */
fun LiveStockViewState(uiState: LiveStockUiState, isPro: Boolean, allCrops: List<Crop>?, notificationTiers: Set<Tier>,
        notificationSeeds: Set<String>?, mask: Int) =
    LiveStockViewState(uiState, isPro, false, allCrops ?: emptyList(), notificationTiers, notificationSeeds ?: emptySet())

// The compiled restart, content and preview lambdas under the names StockScreenKt calls them by
typealias ItemGridSectionRestart = ItemGridSectionLambda
typealias LiveStockScreenRestart = LiveStockScreenLambda
typealias StockContentRestart = StockListLambda
typealias ProPreviewDarkContent = StockScreenLambda
typealias SuccessPreviewContent = StockScreenPreviewLambda
typealias LiveStockTopBar = TopBarLambda
typealias LiveStockBottomBar = BannerAdLambda

/** Dismissing the review prompt: ToggleStateAction kind 0 sets the prompt state to false. */
typealias ReviewPromptDismiss = ToggleStateAction

/**
 * RecomposeScopeImpl's block: the lambda that runs the function again on recomposition, set
 * through ScopeUpdateScope.updateScope. It can only be set.
 */
internal var ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block can only be set")
    set(block) {
        @Suppress("UNCHECKED_CAST")
        updateScope(block as (Composer, Int) -> Unit)
    }

/** Shows the review prompt (sets the state) each time the review event fires while STARTED. */
fun ReviewEventCollector(lifecycleOwner: LifecycleOwner, reviewEvent: Flow<*>, showReviewPrompt: MutableState<Boolean>,
        completion: Any?): suspend CoroutineScope.() -> Unit = {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        reviewEvent.collect(ForwardingCollector(showReviewPrompt, 7))
    }
}

/** The Live Stock screen for the route (app.navigation.LiveStockScreenContent). */
@Composable
@JvmName("LiveStockRoute")
fun LiveStockScreen(uiState: LiveStockViewState, onUpgradeClick: () -> Unit, onRefreshClick: () -> Unit,
        reviewEvent: Flow<Unit>, hasNotificationPermission: Boolean, batterySaverOn: Boolean,
        onRequestPermission: () -> Unit, onGoToAppSettings: () -> Unit, onTierSelectionChanged: (Tier, Boolean) -> Unit,
        onSelectedSeedsChanged: (Set<String>) -> Unit, onLaunchReview: () -> Unit) =
    LiveStockScreen(uiState, onUpgradeClick, onRefreshClick, reviewEvent, hasNotificationPermission, batterySaverOn, onRequestPermission,
        onGoToAppSettings, onTierSelectionChanged, onSelectedSeedsChanged, onLaunchReview, currentComposer, 0, 0)

/** The scaffold's content: loading, error or the stock list (StockScreenScaffold) inside the padding. */
@Suppress("UNCHECKED_CAST")
class LiveStockScaffoldContent(viewState: LiveStockViewState, permissionGranted: Boolean, batterySaverOn: Boolean,
        onRequestPermission: () -> Unit, onGoToAppSettings: () -> Unit,
        onTierSelectionChanged: Function2<Nothing, Nothing, Any?>, onSelectedSeedsChanged: Function1<Nothing, Unit>,
        onUpgradeClick: () -> Unit, onRefreshClick: () -> Unit) :
    Function3<PaddingValues, Composer, Int, Unit> by scopedContent<PaddingValues>({
        StockScreenScaffold(this, viewState, permissionGranted, batterySaverOn, onRequestPermission,
            onGoToAppSettings, onTierSelectionChanged as (Tier, Boolean) -> Unit,
            onSelectedSeedsChanged as (Set<String>) -> Unit, onUpgradeClick, onRefreshClick)
    })

/** The stock list (StockContent) as a composable, for StockScreenScaffold. */
@Composable
fun LiveStockContent(modifier: Modifier, response: FirebaseStockResponse, updatedAt: Long, outageMessage: String?,
        isPro: Boolean, allCrops: List<Crop>, notificationTiers: Set<Tier>, notificationSeeds: Set<String>,
        permissionGranted: Boolean, batterySaverOn: Boolean, onRequestPermission: () -> Unit,
        onGoToAppSettings: () -> Unit, onTierSelectionChanged: (Tier, Boolean) -> Unit,
        onSelectedSeedsChanged: (Set<String>) -> Unit, onUpgradeClick: () -> Unit) =
    StockContentWithoutFlags(modifier, response, updatedAt, outageMessage, isPro, allCrops, notificationTiers,
        notificationSeeds, permissionGranted, batterySaverOn, onRequestPermission, onGoToAppSettings,
        onTierSelectionChanged, onSelectedSeedsChanged, onUpgradeClick, currentComposer)

/**
 * StockContent's LazyColumn content (LiveStockScreenContent). The compiled call passes the two
 * flags in the reverse order of StockContent's parameters; they go on in StockContent's order.
 */
@Suppress("UNCHECKED_CAST")
fun StockContentItems(outageMessage: String?, isPro: Boolean, updatedAt: Long, allCrops: List<Crop>,
        notificationTiers: Set<Tier>, notificationSeeds: Set<String>, batterySaverOn: Boolean, permissionGranted: Boolean,
        onRequestPermission: () -> Unit, onGoToAppSettings: () -> Unit, onTierSelectionChanged: Function2<Nothing, Nothing, Any?>,
        onSelectedSeedsChanged: Function1<Nothing, Unit>, onUpgradeClick: () -> Unit,
        response: FirebaseStockResponse): LazyListScope.() -> Unit = {
    LiveStockScreenContent(outageMessage, isPro, updatedAt, allCrops, notificationTiers, notificationSeeds, permissionGranted,
        batterySaverOn, onRequestPermission, onGoToAppSettings, onTierSelectionChanged as (Tier, Boolean) -> Unit,
        onSelectedSeedsChanged as (Set<String>) -> Unit, onUpgradeClick, response)
}

/** A stock section (title and grid of cards) as a composable, for the section list items. */
@Composable
fun ItemGridSection(title: String, items: List<StockItem>) = ItemGridSection(title, items, currentComposer, 0)

/** The "Current Stock" title as a composable. */
@Composable
fun CurrentStockTitle() = CurrentStockSectionTitle(currentComposer)

/** The top bar's actions: the upgrade button for users without Pro (LiveStockTopBarNavIconContent). */
class TopBarNavIconContent(state: LiveStockViewState, onUpgradeClick: () -> Unit) :
    Function3<RowScope, Composer, Int, Unit> by scopedContent({ LiveStockTopBarNavIconContent(state, onUpgradeClick) })

/** The upgrade icon (UpgradePromptLambda: "Upgrade to Pro" in the upgrade tint) of that button. */
@Composable
fun UpgradeIcon() = UpgradePromptLambda.INSTANCE.invoke(currentComposer, 0)

/** ComposableSingletons' list-item slot for the "Current Stock" title. */
object PlaceholderItemContent :
    Function3<LazyItemScope, Composer, Int, Unit> by scopedContent<LazyItemScope>({ CurrentStockTitle() })

/** ComposableSingletons' list-item slot for the 8 dp gap that ends the list. */
object SpacerItemContent :
    Function3<LazyItemScope, Composer, Int, Unit> by scopedContent<LazyItemScope>({ Spacer(modifier = Modifier.height(8.dp)) })
