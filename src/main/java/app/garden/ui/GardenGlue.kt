package app.garden.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// The compiled singleton contents and the dialog body that ScreenComposables, SearchComposables
// and SeedCardContent name. Each delegates to a composable lambda: a class implementing a
// @Composable function type gets a bridge with the wrong erased signature from the Compose
// compiler and cannot be invoked through FunctionN.

@Suppress("UNCHECKED_CAST")
private fun content(content: @Composable () -> Unit) = content as Function2<Composer, Int, Unit>

/** The seed picker's cancel label. */
object CancelButtonContent : Function2<Composer, Int, Unit> by content({ Text("Cancel") })

/** The seed picker's confirm label. */
object ConfirmButtonContent : Function2<Composer, Int, Unit> by content({ Text("Confirm") })

/** The "Select Seeds" button label. */
object SelectButtonContent : Function2<Composer, Int, Unit> by content({ Text("Select Seeds") })

/** The unlock button label. */
object UnlockProButtonContent : Function2<Composer, Int, Unit> by content({ Text("Upgrade to Pro") })

// (not `as Function3`: Kotlin's arity check takes a ComposableLambda for a Function2)
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

private fun columnContent(content: @Composable ColumnScope.() -> Unit): Function3<ColumnScope, Composer, Int, Unit> =
    uncheckedCast(content)

/** The seed dialog card's body (SeedSelectionDialogContent); onDismiss is Cancel, onConfirm is Save. */
class SeedCardBody(
    seeds: List<String>,
    queryState: MutableState<String>,
    selection: MutableState<Set<String>>,
    onDismiss: () -> Unit,
    onConfirm: (Set<String>) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> by columnContent({
    SeedSelectionDialogContent(seeds, queryState, selection, onDismiss, onConfirm)
})
