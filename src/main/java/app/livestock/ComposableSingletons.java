/*
 * Builds five shared ComposableLambdaImpl wrappers once, when the class is initialised. Each wraps
 * a singleton content object under a fixed key, with the tracking flag false. Callers reuse these
 * fields instead of allocating new lambdas on each composition. Field names and contents differ in
 * two places: toggleLambda wraps PlaceholderItemContent and bannerLambda wraps SpacerItemContent.
 */
package app.livestock;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl bannerLambda;
    public static final ComposableLambdaImpl refreshIconLambda;
    public static final ComposableLambdaImpl titleLambda;
    public static final ComposableLambdaImpl toggleLambda;
    public static final ComposableLambdaImpl upgradePromptLambda;

    static {
        LiveStoreTitleLambda liveStoreTitleLambda = LiveStoreTitleLambda.INSTANCE;
        titleLambda = new ComposableLambdaImpl(563264332, false, liveStoreTitleLambda);
        RefreshIconLambda refreshIconLambda2 = RefreshIconLambda.INSTANCE;
        refreshIconLambda = new ComposableLambdaImpl(1816767439, false, refreshIconLambda2);
        UpgradePromptLambda upgradePromptLambda2 = UpgradePromptLambda.INSTANCE;
        upgradePromptLambda = new ComposableLambdaImpl(-14291521, false, upgradePromptLambda2);
        PlaceholderItemContent placeholderItemContent = PlaceholderItemContent.INSTANCE;
        toggleLambda = new ComposableLambdaImpl(-883662546, false, placeholderItemContent);
        SpacerItemContent spacerItemContent = SpacerItemContent.INSTANCE;
        bannerLambda = new ComposableLambdaImpl(579320296, false, spacerItemContent);
    }
}
