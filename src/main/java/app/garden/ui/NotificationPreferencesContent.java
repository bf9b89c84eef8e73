package app.garden.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for NotificationPreferencesCard that captures all eleven arguments and both flag
 * words so the card can be replayed on recomposition.
 */
public final class NotificationPreferencesContent implements Function2 {
    public final boolean batterySaverOn;
    public final Function0 $batterySaverAction;
    public final int $$changed;
    public final int $$default;
    public final Set $expandedTiers;
    public final boolean $isPro;
    public final Function0 $onRequestPermission;
    public final Function0 $onUnlockClick;
    public final boolean $permissionGranted;
    public final List $selectedTiers;
    public final Function2 $tierContent;
    public final Function1 $onTierToggled;
    public final Set $selectedSeeds;

    /**
     * Argument order must match NotificationPreferencesCard exactly, because invoke passes them on
     * positionally.
     */
    public NotificationPreferencesContent(boolean permissionGranted, List selectedTiers, Set selectedSeeds, Set expandedTiers, boolean isPro, boolean batterySaverOn, Function0 onRequestPermission, Function0 batterySaverAction, Function2 tierContent, Function1 onTierToggled, Function0 onUnlockClick, int changed, int defaults) {
        this.$permissionGranted = permissionGranted;
        this.$selectedTiers = selectedTiers;
        this.$selectedSeeds = selectedSeeds;
        this.$expandedTiers = expandedTiers;
        this.$isPro = isPro;
        this.batterySaverOn = batterySaverOn;
        this.$onRequestPermission = onRequestPermission;
        this.$batterySaverAction = batterySaverAction;
        this.$tierContent = tierContent;
        this.$onTierToggled = onTierToggled;
        this.$onUnlockClick = onUnlockClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Unlike ItemCardContent, the defaults word also goes through updateChangedFlags, and the
     * changed word gets its low bit set first.
     */
    public final void invoke(Composer composer, int i) {
        NotificationPreferencesKt.NotificationPreferencesCard(this.$permissionGranted, this.$selectedTiers, this.$selectedSeeds, this.$expandedTiers, this.$isPro, this.batterySaverOn, this.$onRequestPermission, this.$batterySaverAction, this.$tierContent, this.$onTierToggled, this.$onUnlockClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
    }
}
