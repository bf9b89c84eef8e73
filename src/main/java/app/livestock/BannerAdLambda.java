/*
 * Composable content that draws a full-width banner ad only when the screen state is a success and
 * the user is not pro. Any other state, or a pro user, emits nothing. The untyped invoke casts its
 * arguments and hands them to the typed one.
 */
package app.livestock;

import app.notice.BannerAdKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerAdLambda implements Function2 {
    public final LiveStockViewState state;

    public BannerAdLambda(LiveStockViewState liveStockState) {
        this.state = liveStockState;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.state.uiState instanceof LiveStockSuccess) {
            if (!this.state.isPro) {
                BannerAdKt.BannerAd(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 6, 0);
            }
        }
    }
}
