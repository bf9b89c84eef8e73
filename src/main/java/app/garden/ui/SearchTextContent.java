/*
 * Capture-free singleton content that emits the fixed text "Search Seeds". Because it captures
 * nothing, one INSTANCE is shared wherever it is wrapped.
 */
package app.garden.ui;

import material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchTextContent implements Function2 {
    public static final SearchTextContent INSTANCE = new SearchTextContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // If flag bits 0 and 1 equal 2 and the composer is skipping, nothing needs redrawing, so
        // the group ends early.
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        TextKt.Text__4IGK_g("Search Seeds", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
