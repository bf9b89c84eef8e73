package app.di

import com.galvilia.growagardencompanion.data.network.model.Tier

/**
 * The stock previews' tier-toggle callback (kinds 17 and 18): does nothing.
 */
class NoOpTierToggle(private val kind: Int) : (Tier, Boolean) -> Unit {
    override fun invoke(tier: Tier, enabled: Boolean) {}
}
