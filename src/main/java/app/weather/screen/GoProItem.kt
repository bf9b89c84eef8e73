/*
 * Wraps the upgrade card as a lazy list item body, forwarding the upgrade callback as its click
 * handler.
 */
package app.weather.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.notice.GoProCard

internal fun GoProItem(
    onUpgrade: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    GoProCard(onUpgradeClick = onUpgrade)
}
