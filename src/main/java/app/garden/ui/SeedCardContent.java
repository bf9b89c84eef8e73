/*
 * Composes the seed picker's card: a Card that fills 85% of the available height and uses the
 * theme's large shape. Its body comes from SeedCardBody, which receives the same seed list, query
 * state, selection state and two callbacks captured here. The query and selection are MutableState
 * holders, so the body can read them and write them.
 */
package app.garden.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SeedCardContent implements Function2 {
    public final Function0 $onConfirm;
    public final Function1 $onQueryChange;
    /**
     * Passed to SeedCardBody by reference, so that body works on this same state holder rather
     * than on a copy of its value.
     */
    public final MutableState $queryState$delegate;
    public final List $seeds;
    public final MutableState $selection$delegate;

    public SeedCardContent(List seeds, MutableState queryState, MutableState selection, Function0 onConfirm, Function1 onQueryChange) {
        this.$seeds = seeds;
        this.$queryState$delegate = queryState;
        this.$selection$delegate = selection;
        this.$onConfirm = onConfirm;
        this.$onQueryChange = onQueryChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // The body lambda is remembered in the composition under a fixed key, so recompositions
        // reuse it instead of building a new composable lambda each time.
        CardKt.Card(SizeKt.fillMaxHeight(Modifier.Companion, 0.85f), MaterialTheme.INSTANCE.getShapes(composer, 0).getLarge(), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1209767701, true, new SeedCardBody(this.$seeds, this.$queryState$delegate, this.$selection$delegate, this.$onConfirm, this.$onQueryChange), composer, 54), composer, 196614, 28);
    }
}
