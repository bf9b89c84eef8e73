/*
 * Draws the outage warning card with a fixed message and no modifier, and skips when the change
 * bits report nothing changed and the composer is skipping.
 */
package app.notice;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutageWarningLambda implements Function2 {
    public static final OutageWarningLambda INSTANCE = new OutageWarningLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Uses a null modifier, a defaults mask of 1 and fixed change flags; the message is a
            // constant, so nothing here varies between calls.
            OutageWarningCardKt.OutageWarningCard(null, "Store data may be outdated. Please check back later if items appear expired.", $composer, 48, 1);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
