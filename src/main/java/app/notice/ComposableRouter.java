/*
 * Restart block for composables that take two arguments, chosen by selector: the review prompt
 * dialog, the bottom navigation bar, the app navigation host, DialogHost's PopulateVisibleList, a
 * saveable-state provider, and Koin's isolated-context and scope wrappers. Both captured arguments
 * are stored untyped in first and second and cast to the types the chosen case expects. Every case
 * ORs 1 into the stored change flags and passes them through updateChangedFlags before the call.
 */
package app.notice;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.Collection;
import java.util.List;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.DialogHostKt;

import app.navigation.AppBottomNavigationBarKt;
import app.navigation.NavGraphKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
    /**
     * Values 0 to 5 select a named case; any other value, negative ones included, reaches the
     * OnKoinScope branch.
     */
    public final int selector;
    /**
     * By selector: the dismiss callback, the navigation controller for 1 and 2, the visible list,
     * the saveable state holder, then the KoinApplication or Scope.
     */
    public final Object first;
    /**
     * By selector: the confirm callback, the destination list, the padding values, the collection
     * paired with the list, or the content lambda for 4 and above.
     */
    public final Object second;
    public final int changedFlags;

    public ComposableRouter(int changedFlags, int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                ((Integer) changed).intValue();
                // The dialog takes no defaults mask, so only the updated change flags are passed.
                int updatedFlags = this.changedFlags | 1;
                ReviewPrompts.ReviewPromptDialog((Function0) this.first, (Function0) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                AppBottomNavigationBarKt.AppBottomNavigationBar((NavHostController) this.first, (List) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                NavGraphKt.AppNavHost((NavHostController) this.first, (PaddingValues) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                DialogHostKt.PopulateVisibleList((List) this.first, (Collection) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                Object content = this.second;
                int flags = this.changedFlags;
                // Bit 1 forces the restarted provider to recompose, as in the other cases.
                navigation.compose.NavBackStackEntryProvider.SaveableStateProvider((androidx.compose.runtime.saveable.SaveableStateHolder) this.first, (Function2) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // The Koin cases replay the public Koin composables, with the forced-recompose bit
            // like the cases above.
            case 5: {
                int applicationFlags = this.changedFlags;
                int changedValue = (Integer) changed;
                KoinApplicationKt.KoinIsolatedContext((KoinApplication) this.first, (Function2) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(applicationFlags | 1)); return Unit.INSTANCE;
            }
            default: {
                int scopeFlags = this.changedFlags;
                int changedValue = (Integer) changed;
                KoinScopeKt.OnKoinScope((Scope) this.first, (Function2) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(scopeFlags | 1)); return Unit.INSTANCE;
            }
        }
    }
}
