/*
 * Holds every argument of one StockContentDefault call, including the two changed words and the
 * defaults mask, and replays that call against a given Composer. Unlike the LiveStockScreen
 * replay, the words go through untouched: no forced-recompose bit and no updateChangedFlags. The
 * defaults mask also goes through unchanged, so parameters that were defaulted in the original
 * call stay defaulted when replayed.
 */
package app.livestock;

import androidx.compose.runtime.Composer;

import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StockListLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final FirebaseStockResponse response;

    public final String outageMessage;
    public final long updatedAt;
    public final boolean isPro;
    public final List allCrops;
    public final Set notificationTiers;
    public final Set notificationSeeds;
    public final boolean permissionGranted;
    public final boolean batterySaverOn;
    public final Function0 onRequestPermission;
    public final Function0 onGoToAppSettings;
    public final Function2 onTierSelectionChanged;
    public final Function1 onSelectedSeedsChanged;
    public final Function0 onUpgradeClick;

    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The constructor takes updatedAt before outageMessage, and invoke uses that same order. Any
     * change to StockContentDefault's signature must be carried into these parameters, the fields
     * and the call in invoke.
     */
    public StockListLambda(androidx.compose.ui.Modifier modifier, FirebaseStockResponse response, long updatedAt, String outageMessage, boolean isPro, List allCrops, Set notificationTiers, Set notificationSeeds, boolean permissionGranted, boolean batterySaverOn, Function0 onRequestPermission, Function0 onGoToAppSettings, Function2 onTierSelectionChanged,
                           Function1 onSelectedSeedsChanged, Function0 onUpgradeClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.response = response;
        this.updatedAt = updatedAt;
        this.outageMessage = outageMessage;
        this.isPro = isPro;
        this.allCrops = allCrops;
        this.notificationTiers = notificationTiers;
        this.notificationSeeds = notificationSeeds;
        this.permissionGranted = permissionGranted;
        this.batterySaverOn = batterySaverOn;
        this.onRequestPermission = onRequestPermission;
        this.onGoToAppSettings = onGoToAppSettings;
        this.onTierSelectionChanged = onTierSelectionChanged;
        this.onSelectedSeedsChanged = onSelectedSeedsChanged;
        this.onUpgradeClick = onUpgradeClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = this.$$changed;
        int changed1 = this.$$changed1;
        int defaults = this.$$default;
        // Several parameters share a type: three booleans, three Function0 callbacks and two Sets.
        // A swapped argument would still compile, so keep this order aligned with
        // StockContentDefault's declaration.
        LiveStockScreenKt.StockContentDefault(this.modifier, this.response, this.updatedAt, this.outageMessage, this.isPro, this.allCrops, this.notificationTiers, this.notificationSeeds, this.permissionGranted, this.batterySaverOn, this.onRequestPermission, this.onGoToAppSettings, this.onTierSelectionChanged, this.onSelectedSeedsChanged, this.onUpgradeClick, composer, changed, changed1, defaults);
        return Unit.INSTANCE;
    }
}
