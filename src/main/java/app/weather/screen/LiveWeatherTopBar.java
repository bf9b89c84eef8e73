/*
 * Builds a center-aligned top app bar from a view state, a refresh callback and an upgrade
 * callback. The title is the shared titleLambda singleton. The navigation and actions slots are
 * remembered composable lambdas that wrap RefreshButtonContent and TopBarActionButton, each built
 * afresh with the current state and its callback.
 */
package app.weather.screen;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import material3.AppBarKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveWeatherTopBar implements Function2 {

    public LiveWeatherTopBar(LiveWeatherViewState liveWeatherViewState,
            Function0 onRefresh,
            Function0 onUpgradeClick) {
        this.liveWeatherViewState = liveWeatherViewState;
        this.onRefresh = onRefresh;
        this.onUpgradeClick = onUpgradeClick;
    }

    public final LiveWeatherViewState liveWeatherViewState;
    public final Function0 onRefresh;
    public final Function0 onUpgradeClick;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Builds the app bar: a static title, the refresh button (navigation icon) that depends on
     * state, and the upgrade action for users without Pro.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // The title captures nothing, so the shared singleton is used instead of a remembered
        // lambda.
        ComposableLambdaImpl titleLambda = ComposableSingletons.titleLambda;

        // rememberComposableLambda keeps one lambda object across recompositions and points it at
        // the RefreshButtonContent built on this pass, so a new state or onRefresh reaches the
        // button.
        ComposableLambda navigationLambda =
                ComposableLambdaKt.rememberComposableLambda(
                        2357005,
                        true,
                        new RefreshButtonContent(liveWeatherViewState, onRefresh),
                        composer,
                        54);

        // Both locals hold the same callback; only the upgrade action goes to the actions slot,
        // while onRefresh is used only by the navigation slot.
        Function0 upgradeAction = onUpgradeClick;
        Function0 onlyUpgradeAction = upgradeAction;

        ComposableLambda actionsLambda =
                ComposableLambdaKt.rememberComposableLambda(
                        864885572,
                        true,
                        new TopBarActionButton(liveWeatherViewState, onlyUpgradeAction),
                        composer,
                        54);

        // The title, navigation and actions lambdas fill the first, third and fourth parameters;
        // the rest are null or zero.
        AppBarKt.CenterAlignedTopAppBar_GHTll3U(
                titleLambda,
                null,
                navigationLambda,
                actionsLambda,
                0.0f,
                null,
                null,
                null,
                composer,
                3462,
                242);
    }
}
