/*
 * Shows a banner by hosting an Android view inside Compose. BannerAd reads the screen width in dp
 * from the current configuration, remembers one view factory and an update callback keyed on that
 * width, and passes both to AndroidView. After the body runs or is skipped, it registers a
 * ScreenComposableLambda with selector 0 as the restart block, so a recomposition of this scope
 * calls BannerAd again.
 */
package app.notice;

import android.annotation.SuppressLint;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.billing.MultiLambda;
import kotlin.jvm.functions.Function1;

public abstract class BannerAdKt {
    @SuppressLint({"ConfigurationScreenWidthHeight"})
    public static final void BannerAd(Modifier modifier, Composer composer, int changed, int defaults) {
        int flags;
        int modifierFlags;
        Modifier modifier2;
        Composer $composer = composer.startRestartGroup(-355719359);
        // Bit 0 of defaults means the caller left modifier out, so its change bits are forced to 6
        // and the composer never compares it. Otherwise, when the caller sent no change info
        // (changed & 6 is 0), the composer is asked: 4 if modifier differs from last time, 2 if it
        // is equal.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            if ($composer.changed(modifier)) {
                modifierFlags = 4;
            } else {
                modifierFlags = 2;
            }
            flags = changed | modifierFlags;
            modifier2 = modifier;
        } else {
            flags = changed;
            modifier2 = modifier;
        }
        // The body is skipped only when the low two bits are 2 and the composer allows skipping;
        // for example, changed 0 with an equal modifier gives flags 2 and a skip.
        if ((flags & 3) != 2 || !$composer.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            // Reading LocalConfiguration ties this scope to configuration changes, so a new width
            // recomposes it and rebuilds the update callback.
            Object configuration = $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = ((Configuration) configuration).screenWidthDp;
            Modifier viewModifier = modifier2.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));

            $composer.startReplaceGroup(1849434622);
            Object factory = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (factory == empty) {
                factory = new MultiLambda(6);
                $composer.updateRememberedValue(factory);
            }
            Function1 factoryLambda = (Function1) factory;
            $composer.endReplaceGroup();

            // The update callback is recreated whenever the screen width changes.
            $composer.startReplaceGroup(5004770);
            boolean widthChanged = $composer.changed(screenWidthDp);
            Object update = $composer.rememberedValue();
            if (widthChanged || update == empty) {
                update = new BannerAdUpdate(screenWidthDp);
                $composer.updateRememberedValue(update);
            }
            Function1 updateLambda = (Function1) update;
            $composer.endReplaceGroup();
            AndroidView_androidKt.AndroidView(factoryLambda, viewModifier, updateLambda, $composer, 6, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Passes the caller's original changed value, not the computed flags, and modifier2,
            // which is Modifier.Companion when the default was used.
            scope.updateScope(new ScreenComposableLambda(changed, defaults, 0, modifier2));
        }
    }
}
