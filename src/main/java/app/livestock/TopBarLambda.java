/*
 * Top-bar content drawn only while the screen state is a success; in any other state it emits
 * nothing. It puts the shared title content and two remembered content lambdas into a centered top
 * app bar. One lambda is a RefreshButtonLambda built from onRefresh, the other a
 * TopBarNavIconContent built from onUpgradeClick.
 */
package app.livestock;

import material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda implements Function2 {
    public final LiveStockViewState state;
    public final Function0 onRefresh;
    public final Function0 onUpgradeClick;

    public TopBarLambda(LiveStockViewState liveStockState, Function0 onRefresh, Function0 onUpgradeClick) {
        this.state = liveStockState;
        this.onRefresh = onRefresh;
        this.onUpgradeClick = onUpgradeClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.state.uiState instanceof LiveStockSuccess) {
            ComposableLambdaImpl title = ComposableSingletons.titleLambda;
            // rememberComposableLambda keeps one wrapper per key across recompositions and puts
            // the newly built block into it. The bar therefore gets a stable lambda that still
            // uses the latest state and callbacks.
            Function2 liveStockTopBarNavigationIcon = ComposableLambdaKt.rememberComposableLambda(
                    -1447007794,
                    true,
                    new RefreshButtonLambda(this.state, this.onRefresh),
                    composer,
                    54
            );
            Function2 closeButtonActionsContent = ComposableLambdaKt.rememberComposableLambda(
                    1418755767,
                    true,
                    new TopBarNavIconContent(this.state, this.onUpgradeClick),
                    composer,
                    54
            );
            // The refresh content is passed as the third argument and the TopBarNavIconContent as
            // the fourth.
            AppBarKt.CenterAlignedTopAppBar_GHTll3U(
                    title,
                    null,
                    liveStockTopBarNavigationIcon,
                    closeButtonActionsContent,
                    0.0f,
                    null,
                    null,
                    null,
                    composer,
                    3462,
                    242
            );
        }
    }
}
