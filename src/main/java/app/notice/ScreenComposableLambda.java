/*
 * Restart block for screen-level composables that take one argument plus change flags and a
 * defaults mask: selector 0 redraws BannerAd, 1 redraws LoadingState, and any other value redraws
 * MainScreen with the stored state. BannerAd registers instances with selector 0 as its own
 * restart block.
 */
package app.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.MainScreenKt;
import app.ui.MainScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    public final int selector;
    /**
     * A Modifier for selectors 0 and 1 and a MainScreenState otherwise, cast when invoked.
     */
    public final Object argument;
    public final int changedFlags;
    /**
     * The defaults mask is forwarded as it is; only changedFlags get 1 ORed in.
     */
    public final int flags;

    public ScreenComposableLambda(int changedFlags, int flags, int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                ((Integer) changed).intValue();
                BannerAdKt.BannerAd((Modifier) this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                break;
            case 1:
                ((Integer) changed).intValue();
                LoadingStateKt.LoadingState((Modifier) this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                break;
            default:
                ((Integer) changed).intValue();
                MainScreenKt.MainScreen((MainScreenState) this.argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
