/*
 * Passes a new seed selection to onSelectionChanged, then sets expanded to false. Every kind value
 * takes this same path in this order and returns Unit.
 */
package app.garden.ui

import androidx.compose.runtime.MutableState

class SeedSelectionHandler(
    val onSelectionChanged: (Set<String>) -> Unit,
    val expanded: MutableState<Boolean>,
    val kind: Int,
) : (Set<String>) -> Any {
    override fun invoke(newSelection: Set<String>): Any {
        when (kind) {
            0 -> {
                onSelectionChanged(newSelection)
                expanded.value = false
                return Unit
            }
            else -> {
                onSelectionChanged(newSelection)
                expanded.value = false
                return Unit
            }
        }
    }
}
