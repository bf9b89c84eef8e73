/*
 * Renders a panel that is itself a composable function taking an AnimatedVisibilityScope, so an
 * instance can be passed wherever such a content lambda is expected. All inputs come in through
 * the constructor and are read on each invocation. The panel shows an optional notice card, text
 * about how many events can be chosen, a summary of the current selection with a toggle button,
 * and an upgrade button when `isPro` is false. The only state it writes is `selectionState`, which
 * the toggle flips so that whoever holds the same MutableState sees the change.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.notice.BatterySaverInfoCard
import app.notice.PermissionRationaleCard
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

/**
 * `selectedEvents` holds weather ids that are matched against `weatherEvents` by `weatherId`.
 * `selectionState` is owned by the caller and is only inverted here, never set to a fixed value.
 */
class SelectionPanelContent(
    private val enabled: Boolean,
    private val onRequestPermission: () -> Unit,
    private val showBatterySaverInfo: Boolean,
    private val onBatterySaverInfo: () -> Unit,
    private val isPro: Boolean,
    private val onUpgradeClick: () -> Unit,
    private val selectedEvents: Set<String>,
    private val weatherEvents: List<WeatherEvent>,
    private val selectionState: MutableState<Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // The theme's colors and typography are read once per composition and reused by every
        // child below.
        val colorScheme = MaterialTheme.colorScheme
        val typography = MaterialTheme.typography

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The permission card takes precedence. The battery saver card can appear only when
            // `enabled` is true, and neither card appears when `enabled` is true and
            // `showBatterySaverInfo` is false.
            if (!enabled) {
                PermissionRationaleCard(
                    onRequestPermission = onRequestPermission
                )
            } else if (showBatterySaverInfo) {
                BatterySaverInfoCard(
                    onClick = onBatterySaverInfo
                )
            }

            // Info text about notification limits
            Text(
                text = if (isPro) {
                    "As a Pro user, you can select any number of weather events to receive " +
                            "notifications for."
                } else {
                    "Free users can select one weather event for notifications. " +
                            "Unlock Pro to select unlimited events."
                },
                color = colorScheme.onSurfaceVariant,
                style = typography.bodyMedium,
            )

            HorizontalDivider()

            // Current selection text with Edit button
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Show current selection if any
                val selectionText = when {
                    // An empty set shows "No events selected". A set of three ids shows "3 events
                    // selected" without any lookup. A single id is looked up for a readable name.
                    selectedEvents.isEmpty() -> "No events selected"
                    selectedEvents.size == 1 -> {
                        val selectedEvent = weatherEvents.find {
                            it.weatherId == selectedEvents.first()
                        }
                        // If no event in `weatherEvents` has the selected id, for example because
                        // the list is still empty, the generic "1 event selected" text is used
                        // instead of a name.
                        selectedEvent?.weatherName ?: "1 event selected"
                    }
                    else -> "${selectedEvents.size} events selected"
                }

                // Set alpha based on enabled state for all content
                val contentAlpha = if (enabled) 1f else 0.6f

                // The weight of 1f gives this column all the width the button does not use. That
                // keeps the button at the right edge and lets long names wrap.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = "Your Selection",
                        color = colorScheme.onSurface.copy(alpha = contentAlpha),
                        style = typography.titleMedium,
                        fontWeight = FontWeight.Bold
                    )

                    // When notifications are disabled, both texts use an alpha of 0.6 instead of
                    // 1.
                    Text(
                        text = selectionText,
                        color = colorScheme.onSurfaceVariant.copy(
                            alpha = contentAlpha
                        ),
                        style = typography.bodyMedium
                    )
                }

                // Edit button is only enabled if notifications are enabled
                TextButton(
                    onClick = remember { { selectionState.value = !selectionState.value } },
                    enabled = enabled
                ) {
                    // The click lambda is remembered once across recompositions, but it reads
                    // `selectionState.value` at click time, so each click still inverts the
                    // current value. Only the label changes with `isPro`.
                    Text(if (isPro) "Edit" else "Select")
                }
            }

            // Show upgrade button if not Pro
            if (!isPro) {
                // The button is centered within the surrounding Column, and its content is drawn
                // by `UnlockProButton`.
                Button(
                    onClick = onUpgradeClick,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    UnlockProButton()
                }
            }
        }
    }
}
