/*
 * Ranks rarity by declaration order, each tier with an ARGB color; TierSerializer handles
 * serialization.
 */
package com.galvilia.growagardencompanion.data.network.model

import com.galvilia.growagardencompanion.data.network.serializer.TierSerializer
import kotlinx.serialization.Serializable

// color is an ARGB value
@Serializable(with = TierSerializer::class)
enum class Tier(val color: Long) {
    COMMON(0xFFBDBDBD),
    UNCOMMON(0xFF4CAF50),
    RARE(0xFF2196F3),
    LEGENDARY(0xFF9C27B0),
    MYTHICAL(0xFFFF9800),
    DIVINE(0xFFFFEB3B),
    PRISMATIC(0xFFE91E63),
    UNKNOWN(0xFF757575);

    /**
     * True for LEGENDARY through PRISMATIC; RARE (ordinal 2) fails, and UNKNOWN is excluded though
     * declared last.
     */
    val isPremium: Boolean
        get() = ordinal >= LEGENDARY.ordinal && this != UNKNOWN

}
