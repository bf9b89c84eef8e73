/*
 * Runs one of several side effects on a single target object for each value a flow emits, choosing
 * the effect by the integer kind fixed at construction. The target is cast to a different type for
 * each kind, so a caller must pair each kind with a matching target. Several kinds ignore the
 * emitted value and react only to the emission itself.
 */
package app.settings

import app.progress.ProgressController

import app.textinput.CursorAnchorHolder
import app.textinput.DialogState
import app.textinput.StylusHandwritingTarget

import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.input.TextInputSession
import app.livestock.LiveStockReviewFlow
import app.livestock.LiveStockSuccess
import app.livestock.LiveStockUiState
import app.livestock.StockViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ForwardingCollector(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Each call runs only the branch for kind, and any kind above 7 falls through to the
     * live-stock branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val repository = target as PreferenceRepository
                // The emitted value is ignored, and a refresh happens only while the cached state
                // is not yet Final.
                if (repository.stateHolder.value !is Final) repository.refresh(true)
            }
            1 -> {
                val ref = target as Ref.ObjectRef<Any?>
                ref.element = value
                // Throwing after storing the value ends the upstream collect, so the ref ends up
                // holding the first emitted value and nothing after it.
                throw AbortFlowException(this)
            }
            2 -> {
                // Any Number is accepted, so an Int 1, for example, becomes 1.0f.
                val progress = (value as Number).toFloat()
                val controller = target as ProgressController
                controller.animatable.setProgress(progress)
            }
            3 -> {
                val handwriting = target as StylusHandwritingTarget
                // Below SDK 34 this emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) handwriting.inputMethodManager().startStylusHandwriting(handwriting.view)
            }
            4 -> (target as TextInputSession).restartInput()
            5 -> {
                val anchor = value as CursorAnchorInfo
                val holder = target as CursorAnchorHolder
                holder.session.inputMethodManager().updateCursorAnchorInfo(holder.session.view, anchor)
            }
            6 -> {
                val message = value as String
                val dialog = target as DialogState
                // Any emitted string hides the dialog.
                dialog.visible.value = false
            }
            7 -> {
                val state = target as MutableState<Boolean>
                // The flag is set on every emission, whatever the value.
                state.value = true
            }
            else -> {
                val uiState = value as LiveStockUiState
                // Only success states start a review, and launch returns at once, so emit does not
                // wait for the review to finish.
                if (uiState is LiveStockSuccess) {
                    val viewModel = target as StockViewModel
                    viewModel.viewModelScope.launch { LiveStockReviewFlow(viewModel, uiState).run() }
                }
            }
        }
    }
}
