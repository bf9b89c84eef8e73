/*
 * Holds one shared, untracked composable lambda wrapping AllowLabel, built at class load.
 */
package app.notice;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ReviewComposables {
    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(203353865, false, AllowLabel.INSTANCE);
}
