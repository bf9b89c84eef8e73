package app.livestock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveStockScreenLambda implements Function2 {
    public final LiveStockViewState state;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final kotlinx.coroutines.flow.Flow theme;
    public final boolean showRefresh;
    public final boolean showBanner;

    public final Function0 onSettings;
    public final Function0 onUpgrade;
    public final Function2 content;
    public final Function1 itemContent;
    public final Function0 onFabClick;
    public final int $$changed;
    public final int $$default;

    public LiveStockScreenLambda(LiveStockViewState liveStockState, Function0 onBack, Function0 onRefresh, kotlinx.coroutines.flow.Flow theme, boolean showRefresh, boolean showBanner, Function0 onSettings, Function0 onUpgrade, Function2 content, Function1 itemContent, Function0 onFabClick, int i, int i2) {
        this.state = liveStockState;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.theme = theme;
        this.showRefresh = showRefresh;
        this.showBanner = showBanner;
        this.onSettings = onSettings;
        this.onUpgrade = onUpgrade;
        this.content = content;
        this.itemContent = itemContent;
        this.onFabClick = onFabClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The forced bit 1 makes the restart recompose; the second word holds the eleventh argument's
        // changed bits (LiveStockScreen has no defaults) and is updated the same way.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        LiveStockScreenKt.LiveStockScreen(this.state, this.onBack, this.onRefresh, this.theme, this.showRefresh, this.showBanner, this.onSettings, this.onUpgrade, this.content, this.itemContent, this.onFabClick, composer, updatedChanged, updatedDefault);
        return Unit.INSTANCE;
    }
}
