/*
 * Restart block for two info cards that take only a callback: selector 0 redraws
 * BatterySaverInfoCard and any other value redraws PermissionRationaleCard. Each gets the stored
 * callback and the change flags ORed with 1 through updateChangedFlags, and both cases break to
 * one shared Unit return.
 */
package app.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoCardLambda implements Function2 {
    public final int selector;
    /**
     * The callback handed to whichever card the selector picks.
     */
    public final Function0 argument;
    public final int changedFlags;

    public InfoCardLambda(int changedFlags, int selector, Function0 argument) {
        this.selector = selector;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                ((Integer) changed).intValue();
                BatterySaverCards.BatterySaverInfoCard(this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ((Integer) changed).intValue();
                PermissionRationaleCardKt.PermissionRationaleCard(this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
