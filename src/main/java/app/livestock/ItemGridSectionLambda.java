/*
 * Replays an ItemGridSection call with the captured title and items. Every kind, 0 or otherwise,
 * takes the same branch. The stored flags get bit 1 set before updateChangedFlags, so the replayed
 * call recomposes instead of skipping.
 */
package app.livestock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemGridSectionLambda implements Function2 {
    public final int kind;
    public final String title;

    public final List items;

    public final int flags;

    public ItemGridSectionLambda(String title, List items, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentKind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (currentKind) {
            case 0:
            default:
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LiveStockScreenKt.ItemGridSection(this.title, this.items, composer, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
