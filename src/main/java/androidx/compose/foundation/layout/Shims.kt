package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8 names of foundation-layout helpers, for the compiled Java/Kotlin code; each member forwards to
// the public modifier it stands for.

object a_2 {
    // Modifier.padding(all.dp)
    @JvmStatic fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    // Modifier.padding(start, top, end, bottom); the left-out sides (mask) arrive as 0, their default
    @JvmStatic fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
