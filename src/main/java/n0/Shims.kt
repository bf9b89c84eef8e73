package n0

import androidx.compose.ui.Alignment

// R8 names of compose-ui members used by the compiled code; each forwards.

// androidx.compose.ui.Alignment.Companion
object c_2 {
    // Alignment.Start
    @JvmField val w: Alignment.Horizontal = Alignment.Start
}
