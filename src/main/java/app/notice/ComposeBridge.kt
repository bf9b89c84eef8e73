package app.notice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Explicit-composer bridge: runs composable [content] with [composer], as the compiled lambda
 * classes of this package (which implement Function2<Composer, Int, Unit>) must.
 */
internal fun composeWith(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    // Holds only while a composable lambda takes the composer and changed flags at runtime.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
