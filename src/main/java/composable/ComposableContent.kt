package composable

import runtime.ComposerHandle

/** Compile-only stand-in for composable content called with a composer and its changed flags. */
interface ComposableContent {
    fun invoke(composer: ComposerHandle, changed: Int)
}
