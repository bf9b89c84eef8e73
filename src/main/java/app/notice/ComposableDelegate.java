/*
 * Restart block for composables that take one captured argument, chosen by selector: 0 redraws
 * LastUpdatedHeader for an Instant, 2 redraws DialogHost for a DialogNavigator, and any other
 * value besides 1 redraws the active-weather preview. The argument is stored untyped and cast in
 * each case, so a selector paired with the wrong argument type fails with ClassCastException when
 * it is invoked.
 */
package app.notice;

import com.galvilia.growagardencompanion.data.network.model.Tier;
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent;

import java.time.Instant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import app.ui.components.WeatherContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
    public final int selector;
    public final Object argument;
    public final int changedFlags;

    public ComposableDelegate(int changedFlags, int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                ((Integer) changed).intValue();
                // LastUpdatedHeader takes no defaults mask, so only the change flags are passed.
                LastUpdatedHeaderKt.LastUpdatedHeader((Instant) this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Selector 1 calls no composable and just returns Unit after the cast.
            case 1:
                ((Integer) changed).intValue();
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                DialogHostKt.DialogHost((DialogNavigator) this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                // The preview gets the forced-recompose bit too.
                WeatherContentKt.previewActiveWeatherContent((WeatherEvent) this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
