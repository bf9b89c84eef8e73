/*
 * Replays SeedSelectionDialog with the seed list, the selection set, the confirm callback and the
 * query-change callback captured at construction. It is used when the dialog's scope has to be
 * composed again.
 */
package app.garden.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeedSelectionContent implements Function2 {
    public final Function0 $onConfirm;
    public final int $$changed;
    public final Function1 $onQueryChange;
    public final Set $selection;
    public final List $seeds;

    public SeedSelectionContent(List seeds, Set selection, Function0 onConfirm, Function1 onQueryChange, int changed) {
        this.$seeds = seeds;
        this.$selection = selection;
        this.$onConfirm = onConfirm;
        this.$onQueryChange = onQueryChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The int argument is ignored. The captured changed word has its lowest bit set and goes
        // through updateChangedFlags before the call.
        SeedSelectionDialogKt.SeedSelectionDialog(this.$seeds, this.$selection, this.$onConfirm, this.$onQueryChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
