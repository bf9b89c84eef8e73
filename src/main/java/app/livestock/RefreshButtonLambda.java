/*
 * Refresh control for the top bar that branches on state.isRefreshing. While refreshing, it draws
 * a sync icon that spins without end. Otherwise it draws an IconButton wired to onRefresh, with
 * the shared refresh icon as its content. The spinning icon has no click handler, so no second
 * refresh can be started from here until isRefreshing turns false.
 */
package app.livestock;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SyncKt;
import androidx.compose.material3.IconButtonKt;
import material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RefreshButtonLambda implements Function2 {
    public final LiveStockViewState state;
    public final Function0 onRefresh;

    public RefreshButtonLambda(LiveStockViewState liveStockState, Function0 onRefresh) {
        this.state = liveStockState;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Each branch opens its own replace group with a distinct key. When the control switches
        // between spinning and idle, the other branch's remembered transition is dropped instead
        // of having its slots misread.
        if (this.state.isRefreshing) {
            composer.startReplaceGroup(777641236);
            InfiniteTransition infiniteTransition = InfiniteTransitionKt.rememberInfiniteTransition("sync_rotation", composer, 6, 0);
            // The angle runs from 0 to 360 degrees over 1500 ms with linear easing. For example,
            // 375 ms into the first turn it is 90 degrees.
            State angleAnim = InfiniteTransitionKt.animateFloat(
                    infiniteTransition,
                    0.0f,
                    360.0f,
                    animation.AnimationSpecs.infiniteRepeatable(AnimationSpecKt.tween(1500, 0, EasingKt.getLinearEasing()), 6),
                    "sync_angle",
                    composer,
                    29112,
                    0
            );

            // Reading angleAnim's value here subscribes this content to the animation, so each new
            // frame recomposes it with the new rotation.
            IconKt.Icon_ww6aTOc(
                    SyncKt.getSync(Icons.Filled.INSTANCE),
                    "Refreshing...",
                    RotateKt.rotate(
                            layout.Paddings.padding(Modifier.Companion, 8, 0.0f, 0.0f, 0.0f, 14),
                            ((Number) angleAnim.getValue()).floatValue()
                    ),
                    0L,
                    composer,
                    48,
                    8
            );
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(778549412);
            // The idle button reuses the shared refresh-icon content instead of building a new
            // lambda on each composition.
            Function2 lambda = ComposableSingletons.refreshIconLambda;
            IconButtonKt.IconButton(
                    this.onRefresh,
                    null,
                    false,
                    null,
                    null,
                    lambda,
                    composer,
                    196608, // 3 << 16
                    30
            );
            composer.endReplaceGroup();
        }
    }
}
