/*
 * Writes each string it receives into the wrapped state, so it works as a (String) -> Unit
 * callback.
 */
package app.garden.ui

import androidx.compose.runtime.MutableState

class TextStateUpdater(private val state: MutableState<String>) : Function1<String, Unit> {

    override fun invoke(value: String) {
        state.value = value
    }
}
