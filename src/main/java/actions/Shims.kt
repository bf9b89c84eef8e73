package actions

import app.billing.DispatchingThunk

// Merged lambdas of the compiled code under the names its callers use.

// DispatchingThunk kind 3: sets the MutableState<Boolean> (second) to false, then runs the callback (first)
typealias RunAndDismiss = DispatchingThunk

/**
 * A merged () -> Any? lambda: kind 11 is LocalViewModelStoreOwner's default factory (no owner:
 * null); every other kind (10 in the previews) does nothing.
 */
class IndexedAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 11) null else Unit
}
