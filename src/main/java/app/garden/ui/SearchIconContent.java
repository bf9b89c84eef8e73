/*
 * Capture-free singleton content that draws CommonFunctions.searchIcon() with the content
 * description "Search".
 */
package app.garden.ui;

import material3.IconKt;
import androidx.compose.runtime.Composer;

import common.CommonFunctions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconContent implements Function2 {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two flag bits equal 2 and the composer reports that it is skipping, the
        // group is skipped and the earlier output stays. The icon is not emitted again.
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        IconKt.Icon_ww6aTOc(CommonFunctions.searchIcon(), "Search", null, 0L, composer, 48, 12);
    }
}
