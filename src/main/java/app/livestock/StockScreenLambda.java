/*
 * Composable content that shows LiveStockScreen for a given state. It passes a review flow built
 * from an empty array, both boolean flags false, and seven callback objects held in remembered
 * slots. On first composition each slot is empty and gets a fresh object. On later compositions
 * the same objects come back, so LiveStockScreen receives stable callbacks. When the changed bits
 * and the composer allow skipping, nothing below runs.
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

public final class StockScreenLambda implements Function2 {
    public final LiveStockViewState state;

    public StockScreenLambda(LiveStockViewState liveStockState) {
        this.state = liveStockState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // A new empty flow is built on every composition; only the callbacks are remembered.
        Unit[] noValues = new Unit[0];
        Flow reviewEvents = FlowKt.flowOf(noValues);
        // All seven slots sit inside one replace group. The reads must stay in this order, because
        // remembered values are matched by position, not by name.
        composer.startReplaceGroup(1849434622);
        Object slot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Composer.Companion.getEmpty is the marker for a slot that has never been written, so
        // this branch creates and stores a callback only when none is there yet.
        if (slot == empty) {
            slot = new IndexedAction(10);
            composer.updateRememberedValue(slot);
        }
        Function0 onUpgradeClick = (Function0) slot;

        // Each later slot is fetched through ComposerGroups.nextRememberedValue with the same
        // group key, then cast to the callback type the screen expects.
        slot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (slot == empty) {
            slot = new IndexedAction(10);
            composer.updateRememberedValue(slot);
        }
        Function0 onRefreshClick = (Function0) slot;

        slot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (slot == empty) {
            slot = new IndexedAction(10);
            composer.updateRememberedValue(slot);
        }
        Function0 onRequestPermission = (Function0) slot;

        slot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (slot == empty) {
            slot = new IndexedAction(10);
            composer.updateRememberedValue(slot);
        }
        Function0 onGoToAppSettings = (Function0) slot;

        slot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (slot == empty) {
            slot = new NoOpTierToggle(17);
            composer.updateRememberedValue(slot);
        }
        Function2 onTierSelectionChanged = (Function2) slot;

        slot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (slot == empty) {
            slot = new MultiLambda(8);
            composer.updateRememberedValue(slot);
        }
        Function1 onSelectedSeedsChanged = (Function1) slot;

        slot = ComposerGroups.nextRememberedValue(composer, 1849434622);
        if (slot == empty) {
            slot = new IndexedAction(10);
            composer.updateRememberedValue(slot);
        }
        Function0 onLaunchReview = (Function0) slot;

        composer.endReplaceGroup();
        // 920347056 and 6 are the two changed words (the second covers the eleventh argument);
        // they must match the parameter order of this call.
        LiveStockScreenKt.LiveStockScreen(
                this.state,
                onUpgradeClick,
                onRefreshClick,
                reviewEvents,
                false,
                false,
                onRequestPermission,
                onGoToAppSettings,
                onTierSelectionChanged,
                onSelectedSeedsChanged,
                onLaunchReview,
                composer,
                920347056,
                6
        );
    }
}
