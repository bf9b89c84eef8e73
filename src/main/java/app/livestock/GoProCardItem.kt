/*
 * Composable function object for one lazy-list entry that shows GoProCard, handing it the stored
 * callback model.
 */
package app.livestock

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.notice.GoProCard

class GoProCardItem(private val model: () -> Unit) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        GoProCard(model)
    }
}
