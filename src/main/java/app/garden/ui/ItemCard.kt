/*
 * Draws one item as a full-width card: a 44dp circular badge, then the item's name over a caption
 * line. The badge shows the emoji when there is one and otherwise loads imageUrl as an image. The
 * tier only affects the card's outline. All colors come from the current MaterialTheme color
 * scheme, so the card follows whatever theme encloses it.
 */
package app.garden.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.galvilia.growagardencompanion.data.network.model.Tier

@Composable
fun ItemCard(
    name: String,
    emoji: String?,
    imageUrl: String?,
    tier: Tier,
    bottomText: String,
    modifier: Modifier = Modifier,
) {
  // One 12dp value sets the corner radius, the inner padding and the gap between the badge and the
  // text.
  val spacing = 12.dp
  val containerColor = MaterialTheme.colorScheme.surfaceVariant
  val titleColor = MaterialTheme.colorScheme.onSurface
  val subtitleColor = MaterialTheme.colorScheme.onSurfaceVariant
  // Known tiers get a colored outline; unknown ones have none.
  val border = if (tier != Tier.UNKNOWN) BorderStroke(2.dp, Color(tier.color)) else null
  Card(
      modifier = modifier.fillMaxWidth(),
      shape = RoundedCornerShape(spacing),
      colors =
          CardDefaults.cardColors(
              containerColor = containerColor,
          ),
      elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
      border = border,
  ) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      Box(
          modifier =
              Modifier.size(44.dp)
                  .clip(CircleShape)
                  .background(MaterialTheme.colorScheme.surfaceContainerHighest),
          contentAlignment = Alignment.Center,
      ) {
        // An emoji that is null or empty falls through to the image branch, and imageUrl is passed
        // on unchanged even when it is null.
        if (!emoji.isNullOrEmpty()) {
          Text(text = emoji, fontSize = 20.sp)
        } else {
          // The image is clipped to the same circle and cropped, so an image that is not square
          // still fills the 44dp badge.
          AsyncImage(
              model = imageUrl,
              contentDescription = name,
              modifier = Modifier.size(44.dp).clip(CircleShape),
              contentScale = ContentScale.Crop,
          )
        }
      }
      Spacer(modifier = Modifier.width(spacing))
      // weight(1f) gives the text column whatever width is left after the badge and the spacer, so
      // a long name or caption is cut off with an ellipsis on its single line instead of pushing
      // the row wider.
      Column(modifier = Modifier.weight(1f)) {
        Text(
            text = name,
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.SemiBold,
            color = titleColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = bottomText,
            style = MaterialTheme.typography.labelSmall,
            color = subtitleColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
      }
    }
  }
}
