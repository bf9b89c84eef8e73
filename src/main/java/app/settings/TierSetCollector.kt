/*
 * Transforms each incoming value and passes the result to another collector, choosing the
 * transform by the case index fixed at construction. The cases unwrap DataStore states, drop
 * nulls, read typed Preferences entries with fallback defaults, turn Compose sizes or layout
 * constraints into Coil sizes, or pull the UI state out of a live-stock view state. Some cases
 * emit nothing for certain inputs, so downstream can receive fewer values than arrive here.
 */
package app.settings

import com.galvilia.growagardencompanion.data.network.model.Tier
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import app.preferences.PreferenceKeys
import app.livestock.LiveStockViewState
import coil3.size.Dimension
import coil3.size.Size as CoilSize
import kotlin.math.roundToInt

class TierSetCollector(
    private val upstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * emptySet and undefined are shared defaults, and coilSize stays null unless a size case
     * produces one.
     */
    override suspend fun emit(value: Any?) {
        val emptySet = emptySet<Any>()
        var coilSize: CoilSize? = null
        val undefined = Dimension.Undefined
        when (caseIndex) {
            0 -> {
                // Only Data states are forwarded. A ReadException rethrows its stored error, and
                // Initial or Final raise an error.
                val state = value as State<*>
                when (state) {
                    is ReadException -> throw state.readException
                    is Data -> {
                        upstream.emit(state.value)
                    }
                    is Initial, is Final -> error("This is a bug in DataStore. " + "Please file a bug at: https://issuetracker.google.com/issues/new?" + "component=907884&template=1466542")
                }
            }
            // Nulls are dropped, and every other value passes through unchanged.
            1 -> if (value != null) upstream.emit(value)
            2 -> {
                // A missing key yields an empty set, so the loop then emits an empty set.
                val raw = (value as Preferences)[PreferenceKeys.TIERS] ?: emptySet.map { it as String }.toSet()
                val list = ArrayList<Tier>()
                for (name in raw) {
                    // A name that matches no Tier constant makes valueOf throw, so that name is
                    // skipped without failing the whole emission.
                    val tier: Tier? = try { Tier.valueOf(name) } catch (e: IllegalArgumentException) { null }
                    if (tier != null) list.add(tier)
                }
                // Duplicates collapse when the list becomes a set.
                upstream.emit(list.toSet())
            }
            // Missing keys fall back to an empty set, 0L or false, so downstream gets a non-null
            // value for each Preferences emission.
            3 -> upstream.emit(((value as Preferences)[PreferenceKeys.SEEDS] ?: emptySet))
            4 -> upstream.emit(((value as Preferences)[PreferenceKeys.LAST_UPDATED] ?: 0L))
            5 -> upstream.emit(((value as Preferences)[PreferenceKeys.ENABLED] ?: false))
            6 -> upstream.emit(((value as Preferences)[PreferenceKeys.SELECTED_CROPS] ?: emptySet))
            7 -> upstream.emit(((value as Preferences)[PreferenceKeys.INTERVAL] ?: 0L))
            8 -> {
                val size = value as Size
                if (size.isUnspecified) {
                    // An unspecified Compose size is mapped to Coil's original size.
                    coilSize = CoilSize.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    // non-finite sides become undefined dimensions
                    val width = size.width
                    // Finite sides are rounded, so 99.6 by 40.2 becomes 100 by 40 pixels. An
                    // infinite side becomes Undefined.
                    val w = if (width.isInfinite() || width.isNaN()) undefined else Dimension.Pixels(width.roundToInt())
                    val height = size.height
                    val h = if (height.isInfinite() || height.isNaN()) undefined else Dimension.Pixels(height.roundToInt())
                    coilSize = CoilSize(w, h)
                }
                // A size with a side below 0.5, such as 0.3 by 200, leaves coilSize null and emits
                // nothing.
                if (coilSize != null) upstream.emit(coilSize)
            }
            9 -> {
                val constraints = value as Constraints
                // Zero constraints emit nothing. Otherwise each bounded axis uses its maximum, so
                // maxWidth 300 with an unbounded height becomes 300 pixels by Undefined.
                if (!constraints.isZero) {
                    val w = if (constraints.hasBoundedWidth) {
                        Dimension.Pixels(constraints.maxWidth)
                    } else undefined
                    val h = if (constraints.hasBoundedHeight) {
                        Dimension.Pixels(constraints.maxHeight)
                    } else undefined
                    coilSize = CoilSize(w, h)
                }
                if (coilSize != null) upstream.emit(coilSize)
            }
            else -> {
                val viewState = value as LiveStockViewState
                // Only the UI state held inside the view state is forwarded.
                upstream.emit(viewState.uiState)
            }
        }
    }
}
