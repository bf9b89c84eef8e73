package app.notice;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared lambda for the open-settings label, with a fixed key that keeps its composition identity
 * stable.
 */
public abstract class HeaderComposables {
    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(-1960413081, false, OpenSettingsLabel.INSTANCE);
}
