/*
 * Adds one lazy-list item that is an empty 8 dp vertical gap.
 */
package app.livestock

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun LazyListScope.SpacerItemContent() {
    item { Spacer(modifier = Modifier.height(8.dp)) }
}
