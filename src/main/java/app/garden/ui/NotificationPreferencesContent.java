/*
 * Captures the full argument list of NotificationPreferencesCard so the card can be composed again
 * later with the same inputs. That list is the permission and battery-saver flags, the pro flag,
 * the crop list, the tier and seed selections and five callbacks. The generic invoke unboxes the
 * Composer and int, then the typed invoke replays the call.
 */
package app.garden.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationPreferencesContent implements Function2 {
    public final boolean isPro;
    public final Function0 $onGoToAppSettings;
    public final int $$changed;
    public final int $$default;
    /**
     * The selected seeds and selected tiers are stored as the Set references passed in, and every
     * replay hands the card those same objects.
     */
    public final Set $selectedSeeds;
    public final boolean $batterySaverOn;
    public final Function0 $onRequestPermission;
    public final Function0 $onUpgradeClick;
    public final boolean $permissionGranted;
    public final List $allCrops;
    public final Function2 $onTierSelectionChanged;
    public final Function1 $onSelectedSeedsChanged;
    public final Set $selectedTiers;

    public NotificationPreferencesContent(boolean permissionGranted, List allCrops, Set selectedTiers, Set selectedSeeds, boolean batterySaverOn, boolean isPro, Function0 onRequestPermission, Function0 onGoToAppSettings, Function2 onTierSelectionChanged, Function1 onSelectedSeedsChanged, Function0 onUpgradeClick, int changed, int defaults) {
        this.$permissionGranted = permissionGranted;
        this.$allCrops = allCrops;
        this.$selectedTiers = selectedTiers;
        this.$selectedSeeds = selectedSeeds;
        this.$batterySaverOn = batterySaverOn;
        this.isPro = isPro;
        this.$onRequestPermission = onRequestPermission;
        this.$onGoToAppSettings = onGoToAppSettings;
        this.$onTierSelectionChanged = onTierSelectionChanged;
        this.$onSelectedSeedsChanged = onSelectedSeedsChanged;
        this.$onUpgradeClick = onUpgradeClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the arguments are not a Composer and a Number; the Unit
        // return satisfies the Function2 contract.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only the flags captured at construction are used; the parameter i is ignored. Unlike in
        // ItemCardContent, the default mask also goes through updateChangedFlags here. The changed
        // word first has its lowest bit set.
        NotificationPreferencesKt.NotificationPreferencesCard(this.$permissionGranted, this.$allCrops, this.$selectedTiers, this.$selectedSeeds, this.$batterySaverOn, this.isPro, this.$onRequestPermission, this.$onGoToAppSettings, this.$onTierSelectionChanged, this.$onSelectedSeedsChanged, this.$onUpgradeClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
    }
}
