package n0

import androidx.compose.ui.Modifier

// R8 names of compose-ui members used by the compiled code; each forwards.

// androidx.compose.ui.Modifier.Companion
object o_2 {
    // Modifier (the empty modifier)
    @JvmField val k: Modifier = Modifier
}
