/*
 * Draws the top bar's navigation slot. While the view state says a refresh is running, a sync icon
 * spins; otherwise a refresh button calls onRefresh. Each branch sits in its own replace group
 * with a different key, so switching branches replaces the content of the previous one.
 */
package app.weather.screen;

import androidx.compose.material3.IconButtonKt;
import material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SyncKt;
import androidx.compose.ui.draw.RotateKt;

public final class RefreshButtonContent implements Function2 {

    public RefreshButtonContent(LiveWeatherViewState liveWeatherViewState, Function0 onRefresh) {
        this.liveWeatherViewState = liveWeatherViewState;
        this.onRefresh = onRefresh;
    }

    public final LiveWeatherViewState liveWeatherViewState;
    public final Function0 onRefresh;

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

        // Reads the state captured at construction; LiveWeatherTopBar builds a new instance on
        // each pass, so a changed state arrives that way.
        if (liveWeatherViewState.isRefreshing) {
            composer.startReplaceGroup(1498135481);

            // The angle goes from 0 to 360 over a 1500 ms tween with linear easing, so within one
            // cycle it reads 180 at 750 ms.
            State angle =
                    InfiniteTransitionKt.animateFloat(
                            InfiniteTransitionKt.rememberInfiniteTransition("sync_rotation", composer, 6, 0),
                            0.0f,
                            360.0f,
                            animation.AnimationSpecs.infiniteRepeatable(
                                    AnimationSpecKt.tween(1500, 0, EasingKt.getLinearEasing()),
                                    6),
                            "sync_angle",
                            composer,
                            29112,
                            0);

            // Reading angle.getValue here subscribes this body to the animated value, so each new
            // angle recomposes it with a fresh rotation.
            Modifier modifier =
                    RotateKt.rotate(
                            layout.Paddings.padding(Modifier.Companion, 8, 0.0f, 0.0f, 0.0f, 14),
                            ((Number) angle.getValue()).floatValue());

            // A plain Icon, not a button, so no click handler is attached while refreshing.
            IconKt.Icon_ww6aTOc(
                    SyncKt.getSync(Icons.Filled.INSTANCE),
                    "Refreshing...",
                    modifier,
                    0L,
                    composer,
                    48,
                    8);

            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1498977441);

            // The button body is the shared refreshLambda, which draws the Refresh icon.
            Function2 refreshLambda = ComposableSingletons.refreshLambda;

            // onRefresh is the click handler; refreshLambda fills the content slot.
            IconButtonKt.IconButton(
                    onRefresh,
                    null,
                    false,
                    null,
                    null,
                    refreshLambda,
                    composer,
                    196608,
                    30);

            composer.endReplaceGroup();
        }
    }
}
