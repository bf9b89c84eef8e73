/*
 * Builds the notification settings panel as a callable object that is invoked inside an
 * AnimatedVisibilityScope. The constructor captures the permission, battery-saver and Pro flags,
 * the current selections and the callbacks. invoke only reads them and reports user actions back
 * through the callbacks, except pickerOpen, which it sets to true itself. From top to bottom the
 * panel shows at most one warning card, an explanation, one row per tier, a row for picking
 * specific seeds, and an upgrade button for users without Pro.
 */
package app.garden.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.garden.ui.icons.GardenIcons
import app.notice.BatterySaverInfoCard
import app.notice.PermissionRationaleCard
import app.garden.ui.theme.BadgeGold

import com.galvilia.growagardencompanion.data.network.model.Tier

class NotificationSettingsContent(
    val permissionGranted: Boolean,
    val onRequestPermission: () -> Unit,
    val batterySaverOn: Boolean,
    val batterySaverAction: () -> Unit,
    val isPro: Boolean,
    val onUnlockClick: () -> Unit,
    val selectedTiers: Set<Tier>,
    val onTierToggled: (Tier, Boolean) -> Unit,
    val selectedSeeds: Set<String>,
    val pickerOpen: MutableState<Boolean>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier =
                Modifier.padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
        ) {
          // The permission card takes precedence, and the battery saver card appears only once
          // permission is granted, so at most one card is shown.
          if (!permissionGranted) {
            PermissionRationaleCard(onRequestPermission)
            Spacer(modifier = Modifier.height(16.dp))
          } else if (batterySaverOn) {
            BatterySaverInfoCard(batterySaverAction)
            Spacer(modifier = Modifier.height(16.dp))
          }

          Text(
              text =
                  "Get notified when seeds of a specific tier appear in the store. " +
                      "Mythical is enabled for all users.",
              style = MaterialTheme.typography.bodyMedium,
              color = MaterialTheme.colorScheme.onSurfaceVariant,
          )

          Spacer(modifier = Modifier.height(16.dp))

          // Tiers keep their enum declaration order, and UNKNOWN is dropped, so it never gets a
          // row.
          val orderedTiers = Tier.entries.filter { it != Tier.UNKNOWN }.sortedBy { it.ordinal }
          orderedTiers.forEachIndexed { index, tier ->
            // Mythical is free; other tiers need Pro, and all need the permission.
            val isMythical = tier == Tier.MYTHICAL
            val enabled = isMythical || isPro

            tierRowDefault(
                tier = tier,
                checked = tier in selectedTiers,
                rowEnabled = enabled && permissionGranted,
                onCheckedChange = { enabled -> onTierToggled(tier, enabled) },
            )

            // Dividers go only between rows, so N tiers get N-1 dividers; with 5 tiers the last
            // index, 4, gets none.
            if (index < orderedTiers.size - 1) {
              HorizontalDivider(
                  modifier = Modifier.padding(vertical = 8.dp),
                  color = MaterialTheme.colorScheme.outlineVariant,
              )
            }
          }

          HorizontalDivider(
              modifier = Modifier.padding(vertical = 12.dp),
              color = MaterialTheme.colorScheme.outlineVariant,
          )

          // The whole row is clickable only for users without Pro and then calls onUnlockClick.
          // For Pro users, the Select Seeds button is the only interaction.
          Row(
              modifier =
                  Modifier.fillMaxWidth()
                      .clickable(enabled = !isPro) { onUnlockClick() },
              verticalAlignment = Alignment.CenterVertically,
          ) {
            Column(modifier = Modifier.weight(1f)) {
              Text(
                  text = "Specific Seed Notifications",
                  style = MaterialTheme.typography.titleMedium,
                  fontWeight = FontWeight.Medium,
                  color =
                      MaterialTheme.colorScheme.onSurfaceVariant.copy(
                          alpha = if (permissionGranted && isPro) 1f else 0.6f,
                      ),
              )
              if (isPro) {
                Text(
                    text = "${selectedSeeds.size} seed(s) selected",
                    style = MaterialTheme.typography.bodySmall,
                    color =
                        MaterialTheme.colorScheme.onSurfaceVariant.copy(
                            alpha = if (permissionGranted && isPro) 1f else 0.6f,
                        ),
                )
              } else {
                Text(
                    text = "Unlock with Pro to select individual seeds",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                )
              }
            }
            if (isPro) {
              // This only sets pickerOpen to true, and this panel never sets it back to false.
              // With permission missing, the button is disabled even for Pro users.
              TextButton(onClick = { pickerOpen.value = true }, enabled = permissionGranted) {
                Text("Select Seeds")
              }
            } else {
              Icon(
                  imageVector = GardenIcons.Lock,
                  contentDescription = "Pro Feature",
                  modifier = Modifier.size(24.dp),
                  tint = BadgeGold,
              )
            }
          }

          // Users without Pro reach onUnlockClick two ways: through the clickable row above and
          // through this button.
          if (!isPro) {
            Spacer(modifier = Modifier.height(12.dp))
            Button(
                onClick = onUnlockClick,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
              Text("Upgrade to Pro")
            }
          }
        }
    }
}
