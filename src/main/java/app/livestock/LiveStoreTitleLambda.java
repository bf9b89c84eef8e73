/*
 * Composable content that draws the text "Live Store" in the current theme's headlineMedium style,
 * leaving every other Text option at its default. It captures nothing, so one shared INSTANCE is
 * enough. The typed invoke skips drawing when the changed bits and the composer show that nothing
 * changed.
 */
package app.livestock;

import material3.MaterialTheme;
import material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveStoreTitleLambda implements Function2 {
    public static final LiveStoreTitleLambda INSTANCE = new LiveStoreTitleLambda();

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
        TextKt.Text__4IGK_g("Live Store", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 0).headlineMedium, composer, 6, 0, 65534);
    }
}
