/*
 * Two shared composable lambdas: outageWarning draws the outage card, and surfaceWarning draws a
 * padded surface whose content is outageWarning.
 */
package app.notice;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OutageComposables {
    public static final ComposableLambdaImpl outageWarning = new ComposableLambdaImpl(-109093089, false, OutageWarningLambda.INSTANCE);
    public static final ComposableLambdaImpl surfaceWarning = new ComposableLambdaImpl(-2044731708, false, SurfaceLambda.INSTANCE);
}
