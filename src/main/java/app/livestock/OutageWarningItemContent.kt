/*
 * Adds one lazy-list item that shows the given outage text in a warning card.
 */
package app.livestock

import androidx.compose.foundation.lazy.LazyListScope
import app.notice.OutageWarningCard

fun LazyListScope.OutageWarningItemContent(warning: String) {
    item {
        OutageWarningCard(message = warning)
    }
}
