/*
 * Captures every argument of one LiveStockScreen call, including the two changed words, so the
 * call can be replayed later against a new Composer. Invoke ignores the int it receives, rebuilds
 * the flags from the stored words, and passes the stored values back in the same order. The state,
 * flow and callbacks are the same references that were handed to the constructor.
 */
package app.livestock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveStockScreenLambda implements Function2 {
    public final LiveStockViewState state;
    public final Function0 onUpgradeClick;
    public final Function0 onRefreshClick;
    public final kotlinx.coroutines.flow.Flow reviewEvent;
    public final boolean hasNotificationPermission;
    public final boolean batterySaverOn;

    public final Function0 onRequestPermission;
    public final Function0 onGoToAppSettings;
    public final Function2 onTierSelectionChanged;
    public final Function1 onSelectedSeedsChanged;
    public final Function0 onLaunchReview;
    /**
     * The caller's changed words are kept raw here; invoke converts them only at replay time.
     */
    public final int $$changed;
    public final int $$changed1;

    public LiveStockScreenLambda(LiveStockViewState liveStockState, Function0 onUpgradeClick, Function0 onRefreshClick, kotlinx.coroutines.flow.Flow reviewEvent, boolean hasNotificationPermission, boolean batterySaverOn, Function0 onRequestPermission, Function0 onGoToAppSettings, Function2 onTierSelectionChanged, Function1 onSelectedSeedsChanged, Function0 onLaunchReview, int changed, int changed1) {
        this.state = liveStockState;
        this.onUpgradeClick = onUpgradeClick;
        this.onRefreshClick = onRefreshClick;
        this.reviewEvent = reviewEvent;
        this.hasNotificationPermission = hasNotificationPermission;
        this.batterySaverOn = batterySaverOn;
        this.onRequestPermission = onRequestPermission;
        this.onGoToAppSettings = onGoToAppSettings;
        this.onTierSelectionChanged = onTierSelectionChanged;
        this.onSelectedSeedsChanged = onSelectedSeedsChanged;
        this.onLaunchReview = onLaunchReview;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The forced bit 1 makes the restart recompose; the second word holds the eleventh argument's
        // changed bits (LiveStockScreen has no defaults) and is updated the same way.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // This order must mirror LiveStockScreen's parameters exactly. Several arguments share the
        // Function0 type, so swapping two of them would still compile.
        LiveStockScreenKt.LiveStockScreen(this.state, this.onUpgradeClick, this.onRefreshClick, this.reviewEvent, this.hasNotificationPermission, this.batterySaverOn, this.onRequestPermission, this.onGoToAppSettings, this.onTierSelectionChanged, this.onSelectedSeedsChanged, this.onLaunchReview, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
