package app.weather.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The top bar's actions slot as the compiled top bar (LiveWeatherTopBar) constructs it: a RowScope
 * lambda of arity 3 that runs TopBarActionButton's content (the upgrade button for users without Pro).
 */
public final class TopBarActionButton implements Function3<RowScope, Composer, Integer, Unit> {

    public TopBarActionButton(LiveWeatherViewState state, Function0 onUpgradeClick) {
        // The content is built once, here, and every invoke reuses it.
        this.content = TopBarActionButtonKt.TopBarActionButton(state, onUpgradeClick);
    }

    public final Function3 content;

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Scope, composer and change flags are passed through as received. The content's result is
        // dropped, and Unit is returned.
        content.invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}
