/*
 * Header item whose time is read with Instant.now() each time it composes, so it shows composition
 * time, not when data was fetched.
 */
package app.weather.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.notice.LastUpdatedHeader
import java.time.Instant

internal val LastUpdatedHeaderItem: @Composable LazyItemScope.() -> Unit = {
    LastUpdatedHeader(Instant.now())
}
