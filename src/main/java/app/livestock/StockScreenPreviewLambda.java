/*
 * Composable content that renders LiveStockScreen for a given state. It passes an empty review
 * flow and seven callback objects kept in remembered slots, then calls the screen directly. The
 * first composition finds every slot empty and stores a new object in it. Recompositions get those
 * same objects back, so the screen's callbacks keep their identity from one composition to the
 * next.
 */
package app.livestock;

import actions.IndexedAction;

import androidx.compose.runtime.Composer;


import app.di.NoOpTierToggle;

import ui.ComposerGroups;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.billing.MultiLambda;

public final class StockScreenPreviewLambda implements Function2 {
    public final LiveStockViewState state;

    public StockScreenPreviewLambda(LiveStockViewState liveStockState) {
        this.state = liveStockState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Same setup as the non-preview screen, but with different selection callbacks (18 and
     * 9).
     */
    public final void invoke(Composer composer, int changed) {
        // If the low two bits of changed equal 2 and the composer may skip, the whole body is
        // skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Unit[] noValues = new Unit[0];
        // flowOf over a zero-length Unit array gives a flow with no elements, so the screen never
        // receives a review event from it.
        Flow reviewEvents = FlowKt.flowOf(noValues);
        composer.startReplaceGroup(1849434622);
        Object objNextSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A slot holds Composer's empty marker only before its first write. That is when a fresh
        // callback is created and stored for reuse.
        if (objNextSlot == empty) {
            objNextSlot = new IndexedAction(10);
            composer.updateRememberedValue(objNextSlot);
        }
        Function0 onUpgradeClick = (Function0) objNextSlot;
        // The slot order is fixed: upgrade, refresh, permission request, settings, tier toggle,
        // seed selection, review. Inserting or reordering slots would hand a stored object to the
        // wrong cast.
        objNextSlot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (objNextSlot == empty) {
            objNextSlot = new IndexedAction(10);
            composer.updateRememberedValue(objNextSlot);
        }
        Function0 onRefreshClick = (Function0) objNextSlot;
        objNextSlot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (objNextSlot == empty) {
            objNextSlot = new IndexedAction(10);
            composer.updateRememberedValue(objNextSlot);
        }
        Function0 onRequestPermission = (Function0) objNextSlot;
        objNextSlot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (objNextSlot == empty) {
            objNextSlot = new IndexedAction(10);
            composer.updateRememberedValue(objNextSlot);
        }
        Function0 onGoToAppSettings = (Function0) objNextSlot;
        objNextSlot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (objNextSlot == empty) {
            objNextSlot = new NoOpTierToggle(18);
            composer.updateRememberedValue(objNextSlot);
        }
        Function2 onTierSelectionChanged = (Function2) objNextSlot;
        objNextSlot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (objNextSlot == empty) {
            objNextSlot = new MultiLambda(9);
            composer.updateRememberedValue(objNextSlot);
        }
        Function1 onSelectedSeedsChanged = (Function1) objNextSlot;
        objNextSlot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (objNextSlot == empty) {
            objNextSlot = new IndexedAction(10);
            composer.updateRememberedValue(objNextSlot);
        }
        Function0 onLaunchReview = (Function0) objNextSlot;
        // The group is closed before the screen call, so the screen's own slots stay outside it.
        composer.endReplaceGroup();
        // Both flags are off: notifications not allowed, battery saver off.
        LiveStockScreenKt.LiveStockScreen(this.state, onUpgradeClick, onRefreshClick, reviewEvents, false, false, onRequestPermission, onGoToAppSettings, onTierSelectionChanged, onSelectedSeedsChanged, onLaunchReview, composer, 920347056, 6);
    }
}
