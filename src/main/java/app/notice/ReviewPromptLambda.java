/*
 * Shows the review prompt dialog wired to two IdAction callbacks that are remembered, so
 * recompositions reuse the instances made on the first pass. The body is skipped when the change
 * bits report no change and the composer is skipping.
 */
package app.notice;

import androidx.compose.runtime.Composer;

import lambdas.IdAction;
import ui.ComposerGroups;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewPromptLambda implements Function2 {
    public static final ReviewPromptLambda INSTANCE = new ReviewPromptLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // The replace group brackets both remembered reads and keeps the dismiss slot before
            // the confirm slot on every pass.
            $composer.startReplaceGroup(1849434622);
            Object dismiss = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dismiss == empty) {
                dismiss = new IdAction(10);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            // A value equal to Composer.Companion.getEmpty() means the slot was never written, so
            // the callback is created and stored.
            Object confirm = ComposerGroups.nextRememberedValue($composer, 1849434622);
            if (confirm == empty) {
                confirm = new IdAction(10);
                $composer.updateRememberedValue(confirm);
            }
            Function0 onConfirm = (Function0) confirm;
            $composer.endReplaceGroup();
            ReviewPrompts.ReviewPromptDialog(onDismiss, onConfirm, $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
