/*
 * Four shared, untracked composable lambdas built once at class load. Two wrap PlantReviewLabel
 * and NotNowLabel, and two wrap ReviewPromptLambda and ReviewPromptDefaultLambda, each of which
 * draws the review prompt dialog.
 */
package app.notice;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposables {
    public static final ComposableLambdaImpl plantReviewLabel = new ComposableLambdaImpl(-909017492, false, PlantReviewLabel.INSTANCE);
    public static final ComposableLambdaImpl notNowLabel = new ComposableLambdaImpl(-393462535, false, NotNowLabel.INSTANCE);
    public static final ComposableLambdaImpl reviewPromptPreview = new ComposableLambdaImpl(-2133240894, false, ReviewPromptLambda.INSTANCE);
    public static final ComposableLambdaImpl reviewPromptDefaultPreview = new ComposableLambdaImpl(-587679650, false, ReviewPromptDefaultLambda.INSTANCE);
}
