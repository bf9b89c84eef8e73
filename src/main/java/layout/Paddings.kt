package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// foundation-layout padding modifiers, for the compiled Java/Kotlin code; each member forwards to
// the public modifier it stands for.

object Paddings {
    // Modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    // Modifier.padding(start, top, end, bottom); the left-out sides (mask) arrive as 0, their default
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
