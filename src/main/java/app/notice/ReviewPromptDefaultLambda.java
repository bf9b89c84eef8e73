/*
 * Draws the review prompt dialog with two remembered IdAction callbacks that are created on the
 * first composition and reused afterwards. Both reads sit in one replace group, so their slot
 * positions stay fixed from pass to pass.
 */
package app.notice;

import androidx.compose.runtime.Composer;

import lambdas.IdAction;
import ui.ComposerGroups;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewPromptDefaultLambda implements Function2 {
    public static final ReviewPromptDefaultLambda INSTANCE = new ReviewPromptDefaultLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            $composer.startReplaceGroup(1849434622);
            // Slots are read by position: dismiss first, then confirm through
            // ComposerGroups.nextRememberedValue. Swapping the reads would hand each callback the
            // value stored for the other.
            Object dismiss = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dismiss == empty) {
                dismiss = new IdAction(10);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            Object confirm = ComposerGroups.nextRememberedValue($composer, 1849434622);
            if (confirm == empty) {
                confirm = new IdAction(10);
                $composer.updateRememberedValue(confirm);
            }
            Function0 onConfirm = (Function0) confirm;
            $composer.endReplaceGroup();
            // Passes fixed change flags; the dialog takes no defaults mask.
            ReviewPrompts.ReviewPromptDialog(onDismiss, onConfirm, $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
