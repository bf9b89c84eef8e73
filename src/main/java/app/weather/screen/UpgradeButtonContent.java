/*
 * Stateless body that draws a filled star icon tinted with AppColors.upgradeColor and described as
 * Upgrade to Pro; ComposableSingletons.upgradeLambda wraps its one shared INSTANCE.
 */
package app.weather.screen;

import material3.IconKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import theme.AppColors;

public final class UpgradeButtonContent implements Function2 {

    public static final UpgradeButtonContent INSTANCE = new UpgradeButtonContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike the refresh icon, this one is given a tint explicitly, so the star shows the
            // upgrade color rather than the surrounding content color.
            IconKt.Icon_ww6aTOc(
                androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                "Upgrade to Pro",
                null,
                AppColors.upgradeColor,
                composer,
                3120,
                4);
        }
    }
}
