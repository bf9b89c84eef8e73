/*
 * Five composable lambda wrappers are built once, in the static initializer, so every composition
 * gets the same instances rather than new ones per call.
 */
package app.weather.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Composable lambda singletons for the live weather screen.
 */
public abstract class ComposableSingletons {

    public static final ComposableLambdaImpl lastUpdatedHeaderLambda;
    public static final ComposableLambdaImpl allEventsHeaderLambda;
    public static final ComposableLambdaImpl refreshLambda;
    public static final ComposableLambdaImpl titleLambda;
    public static final ComposableLambdaImpl upgradeLambda;

    static {
        // Each wrapper gets its own fixed integer key; the three content bodies are the stateless
        // INSTANCE singletons of their classes, while both header items come from their getters.
        titleLambda = new ComposableLambdaImpl(538271055, false, LiveWeatherTitleContent.INSTANCE);
        refreshLambda = new ComposableLambdaImpl(-854904532, false, RefreshIconContent.INSTANCE);
        upgradeLambda = new ComposableLambdaImpl(-1473548996, false, UpgradeButtonContent.INSTANCE);
        lastUpdatedHeaderLambda = new ComposableLambdaImpl(969567515, false, LastUpdatedHeaderItemKt.getLastUpdatedHeaderItem());
        allEventsHeaderLambda = new ComposableLambdaImpl(93116820, false, AllEventsHeaderItemKt.getAllEventsHeaderItem());
    }
}
