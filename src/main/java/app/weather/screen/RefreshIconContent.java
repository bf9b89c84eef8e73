/*
 * Stateless body for the refresh button that draws the filled Refresh icon described as Refresh;
 * one INSTANCE is shared.
 */
package app.weather.screen;

import material3.IconKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class RefreshIconContent implements Function2 {

    /**
     * Wrapped by ComposableSingletons.refreshLambda, which RefreshButtonContent passes to
     * IconButton.
     */
    public static final RefreshIconContent INSTANCE = new RefreshIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The description text gives accessibility services a label for the icon.
            IconKt.Icon_ww6aTOc(
                RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Refresh", null, 0L, composer, 48, 12);
        }
    }
}
