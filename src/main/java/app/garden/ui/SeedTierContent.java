/*
 * Replays one tier row. It stores a Tier, whether the row is selected, whether it is enabled, the
 * toggle callback and a changed word, and hands them all to
 * NotificationPreferencesKt.tierRowRestart.
 */
package app.garden.ui;

import androidx.compose.runtime.Composer;

import com.galvilia.growagardencompanion.data.network.model.Tier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeedTierContent implements Function2 {
    public final boolean selected;
    public final int $$changed;
    public final Function1 onTierToggled;
    public final Tier tier;
    public final boolean enabled;

    public SeedTierContent(Tier tier, boolean selected, boolean enabled, Function1 onTierToggled, int changed) {
        this.tier = tier;
        this.selected = selected;
        this.enabled = enabled;
        this.onTierToggled = onTierToggled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The changed word is forwarded exactly as captured. Unlike the other replay holders, its
        // low bit is not set and it does not go through updateChangedFlags. The int argument is
        // unused.
        NotificationPreferencesKt.tierRowRestart(this.tier, this.selected, this.enabled, this.onTierToggled, composer, this.$$changed);
    }
}
