/*
 * Holds one shared, untracked composable lambda wrapping RetryLabel, built once when the class
 * loads.
 */
package app.notice;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardComposables {
    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(-1001854528, false, RetryLabel.INSTANCE);
}
