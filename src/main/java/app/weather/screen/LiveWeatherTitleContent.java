/*
 * Stateless body that draws the text Live Weather in the theme's headlineMedium style; one shared
 * INSTANCE serves all callers.
 */
package app.weather.screen;

import material3.MaterialTheme;
import material3.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LiveWeatherTitleContent implements Function2 {

    /**
     * No fields, so a single instance suffices; ComposableSingletons wraps it as titleLambda.
     */
    public static final LiveWeatherTitleContent INSTANCE = new LiveWeatherTitleContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the text and the style are supplied; the other arguments are zero, null or
            // false.
            TextKt.Text__4IGK_g(
                "Live Weather",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                MaterialTheme.INSTANCE.getTypography(composer, 0).headlineMedium,
                composer,
                6,
                0,
                65534);
        }
    }
}
