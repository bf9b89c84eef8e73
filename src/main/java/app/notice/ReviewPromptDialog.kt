/*
 * Builds the review prompt as a Dialog whose content is SurfaceContentLambda, given both
 * callbacks. SupportCardContent is the card body: a question and the Not now and Leave a review
 * buttons, whose labels come from the NotNowLabel and PlantReviewLabel singletons. Two previews
 * show the prompt in the dark and light themes. Both actions belong to the caller; this code
 * neither launches a review nor records one.
 */
@file:JvmName("ReviewPrompts")

package app.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import theme.GrowAGardenCompanionTheme

/**
 * Asks the user to review the app: [onConfirm] ("Leave a review") starts Play In-App Review,
 * [onDismiss] ("Not now", back or outside tap) closes the prompt. The rounded surface is
 * SurfaceContentLambda.
 */
@Composable
fun ReviewPromptDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        // The lambda is invoked by hand with the current composer. A changed value of 0 gives it
        // no hints about its arguments, so it compares them itself on recomposition.
        SurfaceContentLambda(onConfirm, onDismiss).invoke(currentComposer, 0)
    }
}

/** The review prompt's card body: the question and the two buttons. */
class SupportCardContent(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * composeWith casts the composable block to its compiled (Composer, Int) form, so that this
     * plain function type can emit UI.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = "Enjoying the app?", style = MaterialTheme.typography.titleLarge)
            Text(
                text = "A quick review helps other gardeners find it.",
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Start,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End),
            ) {
                // Dismiss comes first and confirm last. The End arrangement pushes both to the
                // right edge, 8 dp apart, leaving confirm outermost.
                TextButton(onClick = onDismiss) { NotNowLabel(currentComposer, 0) }
                Button(onClick = onConfirm) { PlantReviewLabel(currentComposer, 0) }
            }
        }
    }
}

@Preview
@Composable
fun previewDark() {
    GrowAGardenCompanionTheme(darkTheme = true) { ReviewPromptDialog(onConfirm = {}, onDismiss = {}) }
}

@Preview
@Composable
fun previewLight() {
    GrowAGardenCompanionTheme(darkTheme = false) { ReviewPromptDialog(onConfirm = {}, onDismiss = {}) }
}
