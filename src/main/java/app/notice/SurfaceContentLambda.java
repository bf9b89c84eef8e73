/*
 * Draws a surface with 16 dp rounded corners whose content is a SupportCardContent built from the
 * header and body callbacks. rememberComposableLambda creates the content lambda with tracking on,
 * so the same instance is kept across recompositions.
 */
package app.notice;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
    public final Function0 bodySlot;
    public final Function0 headerSlot;

    public SurfaceContentLambda(Function0 headerSlot, Function0 bodySlot) {
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Calls the package's own SurfaceKt, not the imported material3 one; the trailing
            // integers are fixed change and defaults masks.
            app.notice.SurfaceKt.Surface_T9BRK9s(null, shape.RoundedCornerShapes.ofDp(16), 0L, 0L, 8, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(225148294, true, new SupportCardContent(this.headerSlot, this.bodySlot), $composer, 54), $composer, 12607488, 109);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
