/*
 * Draws one weather event as a full-width card. The left side shows the event's icon, loaded
 * asynchronously with Coil from `event.icon`, followed by its name. The right side shows a badge
 * with `event.duration` divided by 60 above a "min" label. The function only reads `event` and
 * keeps no state of its own.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

/**
 * The caller's `modifier` is applied to the card before `fillMaxWidth`, so sizing or padding
 * passed in combines with the full-width fill.
 */
@Composable
fun WeatherEventRow(
    event: WeatherEvent,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = null
    ) {
        // The Android context is taken from the composition because Coil's `ImageRequest.Builder`
        // needs one to build the request.
        val context = LocalContext.current
        val colorScheme = MaterialTheme.colorScheme
        val typography = MaterialTheme.typography

        // The inner left Row has a weight of 1f, so the duration badge keeps its natural size at
        // the right edge. The icon and name share whatever width remains.
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left side: Icon and name
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Stylized icon background
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    colorScheme.surface,
                                    colorScheme.surfaceVariant.copy(alpha = 0.5f)
                                )
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A new request is built on each recomposition of this box. `data` passes
                    // `event.icon` unchanged to Coil, and crossfade fades the image in once it has
                    // loaded instead of swapping it in abruptly.
                    val imageRequest = ImageRequest.Builder(context)
                        .data(event.icon)
                        .crossfade(true)
                        .build()

                    // The event name doubles as the accessibility description. The 40dp image
                    // inside the 56dp box leaves an 8dp margin on each side, and `Fit` scales the
                    // image without cropping it.
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = event.weatherName,
                        modifier = Modifier.size(40.dp),
                        contentScale = ContentScale.Fit
                    )
                }

                // A fixed 16dp gap separates the icon box from the name text.
                Spacer(modifier = Modifier.width(16.dp))

                // Weather name
                Text(
                    text = event.weatherName,
                    color = colorScheme.onSurface,
                    style = typography.titleLarge,
                    fontWeight = FontWeight.Medium
                )
            }

            // Right side: Duration badge
            Box(
                modifier = Modifier
                    .background(
                        colorScheme.primary.copy(alpha = 0.1f),
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                // The column stacks the number above its unit label, and both are centered within
                // the badge. For an integer duration, 300 is shown as 5 and 150 as 2, because the
                // division drops the remainder.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Show duration in minutes
                    Text(
                        text = "${(event.duration / 60)}",
                        color = colorScheme.primary,
                        style = typography.titleLarge,
                        fontWeight = FontWeight.Bold
                    )
                    // The unit label is fixed text in a lighter tint of the primary color, so it
                    // reads as secondary to the number.
                    Text(
                        text = "min",
                        color = colorScheme.primary.copy(alpha = 0.8f),
                        style = typography.labelSmall
                    )
                }
            }
        }
    }
}
