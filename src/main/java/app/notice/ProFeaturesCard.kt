/*
 * Builds a promotional card that invites the user to upgrade to Pro. It shows a premium icon, a
 * headline, one row per caller-supplied feature string and a full-width gradient button. The
 * caller supplies the card's overlay brush, the feature list and the click handler. Pressing the
 * button only invokes that handler; the composable holds no state of its own.
 */
package app.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

/**
 * Takes the background brush, the upgrade handler and the feature strings from the caller. The
 * handler is passed straight to the button, so any navigation or purchase logic lives with the
 * caller.
 */
@Composable
fun ProFeaturesCard(ActiveCardPurple:Brush,onUpgradeClick: () -> Unit,features:List<String>) {
    // Styling
    val cardShape = RoundedCornerShape(24.dp)
    // Applies 60% opacity to the highlight colour. It is used only as the top stop of the base
    // vertical gradient, so the base fades from it into the card gradient's end colour.
    val GlassBorder = AppColors.highlight.copy(alpha = 0.6f)

    // The 24dp rounded shape bounds the card, and both background layers inside it take its
    // outline.
    Card(shape = cardShape) {
    Box(
        modifier = Modifier
            .background(brush = Brush.verticalGradient(listOf(GlassBorder, AppColors.cardGradientEnd))),
        contentAlignment = Alignment.TopStart
    ) {
    // matchParentSize does not take part in measuring, so this layer gets its size from the Column
    // beside it. It is drawn after the base gradient and on top of it. As a result, the base
    // gradient shows only where the caller's ActiveCardPurple brush is transparent or translucent.
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(
                brush = ActiveCardPurple
            )
    )

        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.WorkspacePremium,
                contentDescription = "Pro Features",
                tint = AppColors.accent,
                modifier = Modifier.size(56.dp)
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = "Master Your Garden",
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                color = AppColors.cardText
            )

            Text(
                text = "Unlock Pro to gain the ultimate advantage.",
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.cardText.copy(alpha = 0.8f),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Each feature string is handed to GoProCardText in list order, with 16dp between
            // entries. With an empty list this Column emits nothing, but the 24dp and 28dp spacers
            // around it still apply.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                features.forEach {
                    GoProCardText(it)
                }
            }

            Spacer(modifier = Modifier.height(28.dp))

            // Diagonal gradient running from the bottom-left to the top-right corner
            val buttonGradient = Brush.linearGradient(
                colors = listOf(
                    AppColors.buttonGradientEdge,
                    AppColors.accent,
                    AppColors.buttonGradientCenter,
                    AppColors.accent,
                    AppColors.buttonGradientEdge
                ),
                start = Offset(0f, Float.POSITIVE_INFINITY),
                end = Offset(Float.POSITIVE_INFINITY, 0f)
            )

            // The container colour is transparent and the content padding is zero. This lets the
            // gradient Box below fill the whole button instead of sitting inside default padding
            // over a solid colour. The shadow uses the same 16dp rounded shape as the button, so
            // it follows the rounded outline.
            Button(
                onClick = onUpgradeClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .shadow(8.dp, RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                // In Compose, the infinite offsets of buttonGradient resolve to this Box's own
                // bounds, so the gradient runs across its full diagonal. The five colours are
                // spaced evenly: the edge colour at 0 and 1, the accent at 0.25 and 0.75, and the
                // centre colour at 0.5. This gives a symmetric band that peaks in the middle.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .background(
                            brush = buttonGradient
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "Upgrade Now",
                            color = AppColors.highlight,
                            fontFamily = AppFonts.primary,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 1.sp
                        )

                        // The null description marks the arrow as decorative, since the "Upgrade
                        // Now" text already labels the button for accessibility services.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            tint = AppColors.highlight
                        )

                    }
                }
            }
        }
    }
    }
}
