package app.livestock;

import androidx.compose.runtime.Composer;

import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StockListLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final FirebaseStockResponse stock;

    public final String title;
    public final long timestamp;
    public final boolean isLoading;
    public final List items;
    public final Set selected;
    public final Set expanded;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function0 onItemClick;
    public final Function0 onRetry;
    public final Function2 header;
    public final Function1 itemContent;
    public final Function0 onSelect;

    public final int $$changed;
    public final int $$default;
    public final int $$invalidations;

    public StockListLambda(androidx.compose.ui.Modifier modifier, FirebaseStockResponse firebaseStockResponse, long j, String str, boolean z, List list, Set set, Set set2, boolean z2, boolean z3, Function0 onItemClick, Function0 onRetry, Function2 header,
                           Function1 itemContent, Function0 onSelect, int i, int i2, int i3) {
        this.modifier = modifier;
        this.stock = firebaseStockResponse;
        this.timestamp = j;
        this.title = str;
        this.isLoading = z;
        this.items = list;
        this.selected = set;
        this.expanded = set2;
        this.showHeader = z2;
        this.showFooter = z3;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.header = header;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
        this.$$changed = i;
        this.$$default = i2;
        this.$$invalidations = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = this.$$changed;
        int updatedDefault = this.$$default;
        int i = this.$$invalidations;
        LiveStockScreenKt.StockContentDefault(this.modifier, this.stock, this.timestamp, this.title, this.isLoading, this.items, this.selected, this.expanded, this.showHeader, this.showFooter, this.onItemClick, this.onRetry, this.header, this.itemContent, this.onSelect, composer, updatedChanged, updatedDefault, i);
        return Unit.INSTANCE;
    }
}
