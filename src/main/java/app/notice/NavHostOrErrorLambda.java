/*
 * Restart block that redraws either an error state or a navigation host, depending on which
 * constructor built it. The graph constructor sets selector 1, which calls NavHost with the
 * controller, graph and modifier. The error constructor sets selector 0, which calls ErrorState
 * with the modifier, message and retry callback. Both forward the stored defaults mask.
 */
package app.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavHostOrErrorLambda implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;
    /**
     * Holds the Modifier passed to either constructor.
     */
    public final Modifier content;
    public final int changedFlags;
    public final int flags;

    public NavHostOrErrorLambda(NavHostController navController, NavGraph graph, Modifier modifier, int changedFlags, int flags) {
        this.selector = 1;
        this.first = navController;
        this.second = graph;
        this.content = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    public NavHostOrErrorLambda(Modifier modifier, String message, Function0 onRetry, int changedFlags, int flags) {
        this.selector = 0;
        this.content = modifier;
        this.first = message;
        this.second = onRetry;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                ((Integer) changed).intValue();
                ErrorStates.ErrorState(this.content, (String) this.first, (Function0) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                // Passes null for the six NavHost parameters that follow the modifier and ORs a
                // fixed constant into the stored defaults mask.
                NavHostKt.NavHost((NavHostController) this.first, (NavGraph) this.second, this.content, null, null, null, null, null, null, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags | 504);
                return Unit.INSTANCE;
        }
    }
}
