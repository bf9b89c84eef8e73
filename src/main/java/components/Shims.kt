package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.livestock.recomposeProPreviewDark
import app.livestock.recomposeSectionTitle
import app.livestock.recomposeSubSectionTitle
import app.livestock.recomposeSuccessPreview

// Restart lambdas and a call bridge for the compiled-form StockScreenKt (app.livestock).

/** Restart lambda of the two previews: kind 3 = success preview, 4 = Pro dark preview. */
class FlagsRestart(private val flags: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 3 runs the Pro dark preview. The stored flags are passed, not
        // changed.
        if (kind == 3) recomposeSuccessPreview(composer, flags) else recomposeProPreviewDark(composer, flags)
    }
}

/** Restart lambda of the titles: kind 1 = SectionTitle, 2 = SubSectionTitle. */
class TitleRestart(private val title: String, private val flags: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 1 runs SubSectionTitle. The stored flags are passed, not changed.
        if (kind == 1) recomposeSectionTitle(title, composer, flags) else recomposeSubSectionTitle(title, composer, flags)
    }
}

/** app.notice.ReviewPromptDialog(onConfirm, onDismiss) called with an explicit composer. */
fun ReviewPromptDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val dialog: @Composable () -> Unit = { app.notice.ReviewPromptDialog(onConfirm, onDismiss) }
    // The cast runs the composable lambda with the given composer. changed is ignored, and 0 is
    // passed.
    @Suppress("UNCHECKED_CAST")
    (dialog as (Composer, Int) -> Unit)(composer, 0)
}
