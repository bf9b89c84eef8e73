package composable

import androidx.compose.runtime.Composer

/** Compile-only stand-in for composable content called with a composer and its changed flags. */
interface ComposableContent {
    /**
     * changed carries Compose's change flags for this call.
     */
    fun invoke(composer: Composer, changed: Int)
}
