/*
 * Creates two composable slots at class initialisation, each under a fixed key. Whatever the field
 * names suggest, searchIconLambda wraps SelectButtonContent and searchTextLambda wraps
 * UnlockProButtonContent.
 */
package app.garden.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchComposables {
    public static final ComposableLambdaImpl searchIconLambda;
    public static final ComposableLambdaImpl searchTextLambda;

    static {
        SelectButtonContent selectButtonContent = SelectButtonContent.INSTANCE;
        searchIconLambda = new ComposableLambdaImpl(-1346151194, false, selectButtonContent);
        UnlockProButtonContent unlockProButtonContent = UnlockProButtonContent.INSTANCE;
        searchTextLambda = new ComposableLambdaImpl(-1401214100, false, unlockProButtonContent);
    }
}
