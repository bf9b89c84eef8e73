/*
 * Draws a surface, padded through Paddings.padding with 16, whose content is the shared
 * outageWarning lambda, so the outage card appears inside it.
 */
package app.notice;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    public static final SurfaceLambda INSTANCE = new SurfaceLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Only the modifier and content are supplied; the other arguments are null or zero,
            // passed with fixed flag masks.
            app.notice.SurfaceKt.Surface_T9BRK9s(layout.Paddings.padding(Modifier.Companion, 16), null, 0L, 0L, 0.0F, 0.0F, null, OutageComposables.outageWarning, $composer, 12582918, 126);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
