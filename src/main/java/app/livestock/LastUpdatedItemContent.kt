/*
 * Adds one lazy-list item whose header shows the given epoch-millisecond time as an Instant.
 */
package app.livestock

import androidx.compose.foundation.lazy.LazyListScope
import app.notice.LastUpdatedHeader
import java.time.Instant

fun LazyListScope.LastUpdatedItemContent(millis: Long) {
    item { LastUpdatedHeader(Instant.ofEpochMilli(millis)) }
}
