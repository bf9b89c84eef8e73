/*
 * Shared composable content that draws the filled star icon, tinted with ThemeColors.upgradeTint
 * and labelled "Upgrade to Pro" for accessibility. ComposableSingletons wraps its single INSTANCE
 * as upgradePromptLambda. The typed invoke skips drawing when the changed bits and the composer
 * show that nothing changed.
 */
package app.livestock;

import material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeColors;

public final class UpgradePromptLambda implements Function2 {
    public static final UpgradePromptLambda INSTANCE = new UpgradePromptLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        IconKt.Icon_ww6aTOc(StarKt.getStar(Icons.Filled.INSTANCE), "Upgrade to Pro", null, ThemeColors.upgradeTint, composer, 3120, 4);
    }
}
