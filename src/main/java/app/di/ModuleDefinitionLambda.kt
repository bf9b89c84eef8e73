package app.di

import com.galvilia.growagardencompanion.data.network.model.Tier

/**
 * Merged lambda: kinds 17 and 18 are the stock previews' no-op tier-toggle callbacks.
 */
class ModuleDefinition(private val kind: Int) : (Tier, Boolean) -> Unit {
    override fun invoke(tier: Tier, enabled: Boolean) {}
}
