/*
 * Draws a tappable upgrade card that lists three benefits over a diagonal highlight band sweeping
 * across it. An infinite transition drives a value from 0 to 1 that places a linear gradient, and
 * the gradient is painted as the background of the clickable box. FeatureRow lays out each benefit
 * string as a check badge beside its text. Any tap inside the card's content box calls
 * onUpgradeClick.
 */
package app.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.ProPalette

@Composable
fun GoProCard(
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // 1. Animation
    val infiniteTransition = rememberInfiniteTransition(label = "gopro_shimmer")
    // Climbs linearly from 0 to 1 over five seconds, then jumps back to 0, so the sweep always
    // travels in one direction. Reading it here recomposes the card on each animation frame.
    val shimmerOffset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 5000,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmer_translate_x",
    )

    // 2. The Shimmer Brush logic
    val shimmerBrush = Brush.linearGradient(
        colors = listOf(
            Color.Transparent,
            ProPalette.Accent.copy(alpha = .3f),
            Color.Transparent,
        ),
        start = Offset(
            x = shimmerOffset * 1500f - 500f,
            y = shimmerOffset * 1500f - 500f,
        ),
        end = Offset(
            x = shimmerOffset * 1500f + 500f,
            y = shimmerOffset * 1500f + 500f,
        ),
    )

    // Each string becomes one FeatureRow, shown in list order.
    val benefits = listOf(
        "Build a personal watchlist for any seed or item",
        "Receive notifications for all upcoming weather events",
        "Enjoy a faster, cleaner interface with all ads removed",
    )

    // 3. The Composable UI
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = ProPalette.Container),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
    ) {
        // The gradient runs diagonally in pixels from offset*1500-500 to offset*1500+500 on both
        // axes. At 0 it spans (-500,-500) to (500,500), and at 1 it spans (1000,1000) to
        // (2000,2000), so the transparent-accent-transparent band drifts toward the bottom-right.
        Box(
            modifier = Modifier
                .background(brush = shimmerBrush) // Use the background modifier
                .fillMaxWidth()
                .clickable(onClick = onUpgradeClick),
        ) {
            // The 24dp padding sits inside the clickable box, so taps on the padding also reach
            // onUpgradeClick.
            Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp)) {
                benefits.forEach { benefit -> FeatureRow(benefit) }
            }
        }
    }
}

@Composable
private fun FeatureRow(title: String) {
    // Keeps 16dp between badge and text and centres both vertically in the row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 24dp circle filled with accent at 20% alpha holds a centred 16dp check, leaving a 4dp
        // margin around the icon.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(color = ProPalette.Accent.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ProPalette.Accent,
            )
        }

        Text(text = title, color = ProPalette.Text.copy(alpha = 0.9f), style = MaterialTheme.typography.bodyMedium)
    }
}

/** One benefit row of the Go Pro card (FeatureRow), under the name the compiled restart lambda calls. */
@Composable
fun GoProCardText(text: String) = FeatureRow(text)
