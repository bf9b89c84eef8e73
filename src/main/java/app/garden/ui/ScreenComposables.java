/*
 * Builds four composable slots once, when the class is initialised, each a ComposableLambdaImpl
 * under its own fixed key wrapping a capture-free singleton content. The field names do not match
 * what they wrap: searchIconSlot holds the "Search Seeds" text and searchIconTintSlot holds the
 * search icon. seedListSlot holds CancelButtonContent and seedDialogSlot holds
 * ConfirmButtonContent.
 */
package app.garden.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposables {
    public static final ComposableLambdaImpl searchIconSlot;
    public static final ComposableLambdaImpl searchIconTintSlot;
    public static final ComposableLambdaImpl seedListSlot;
    public static final ComposableLambdaImpl seedDialogSlot;

    static {
        SearchTextContent searchTextContent = SearchTextContent.INSTANCE;
        searchIconSlot = new ComposableLambdaImpl(2113548571, false, searchTextContent);
        searchIconTintSlot = new ComposableLambdaImpl(1078512985, false, SearchIconContent.INSTANCE);
        CancelButtonContent cancelButtonContent = CancelButtonContent.INSTANCE;
        seedListSlot = new ComposableLambdaImpl(-401356436, false, cancelButtonContent);
        ConfirmButtonContent confirmButtonContent = ConfirmButtonContent.INSTANCE;
        seedDialogSlot = new ComposableLambdaImpl(-1666143009, false, confirmButtonContent);
    }
}
