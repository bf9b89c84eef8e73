/*
 * Holds the arguments of one ItemCard call so the composition can run that call again. The
 * constructor captures the title, subtitle, image URL, tier, detail, modifier and the caller's
 * changed and default flag words. Each invoke passes them all back to ItemCardKt.ItemCard with the
 * supplied Composer.
 */
package app.garden.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.galvilia.growagardencompanion.data.network.model.Tier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemCardContent implements Function2 {
    public final Modifier $modifier;
    public final String $subtitle;
    public final String $title;
    public final String imageUrl;
    public final int $$default;
    public final String $detail;
    public final int $$changed;
    public final Tier tier;

    public ItemCardContent(String title, String subtitle, String imageUrl, Tier tier, String detail, Modifier modifier, int changed, int defaults) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.tier = tier;
        this.$detail = detail;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the arguments are not a Composer and a Number; returning
        // Unit satisfies the Function2 contract.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The int argument i is ignored. The stored changed word gets its lowest bit set and goes
        // through updateChangedFlags, while the default mask is passed on as captured.
        ItemCardKt.ItemCard(this.$title, this.$subtitle, this.imageUrl, this.tier, this.$detail, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
