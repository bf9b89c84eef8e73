/*
 * Restart block that calls one of three composables again with the arguments captured at the first
 * call, chosen by selector: 0 runs GoProCard, 1 runs OutageWarningCard, and any other value runs
 * Koin's KoinContext. Each call ORs 1 into the stored change flags, passes them through
 * updateChangedFlags and forwards the stored defaults unchanged, so the target runs instead of
 * skipping.
 */
package app.notice;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardComposableDispatcher implements Function2 {
    public final int selector;
    /**
     * Its meaning depends on selector: the callback for 0, the message for 1, and the Koin
     * instance otherwise. Second holds the Modifier or the content lambda.
     */
    public final Object first;
    public final Object second;
    public final int changedFlags;
    public final int flags;

    public CardComposableDispatcher(Object first, Object second, int changedFlags, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * Stores message in first and modifier in second, the slots that case 1 reads them from, and
     * fixes the selector at 1.
     */
    public CardComposableDispatcher(Modifier modifier, String message, int changedFlags, int flags) {
        this.selector = 1;
        this.second = modifier;
        this.first = message;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            // The cast throws ClassCastException if the restart argument is not an Integer; the
            // stored changedFlags, not this value, drive the call.
            case 0:
                ((Integer) changed).intValue();
                GoProCardKt.GoProCard((Function0) this.first, (Modifier) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                OutageWarningCardKt.OutageWarningCard((Modifier) this.second, (String) this.first, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            // Any selector other than 0 or 1 is treated as a Koin application call that returns
            // Unit, like the card cases.
            default:
                int changedValue = (Integer) changed;
                Function2 content = (Function2) this.second;
                int koinFlags = this.changedFlags;
                int defaults = this.flags;
                KoinApplicationKt.KoinContext((Koin) this.first, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(koinFlags | 1), defaults); return Unit.INSTANCE;
        }
    }
}
