/*
 * Continuation state for a suspended TextFieldSelection.observeSelectionChanges call. On resume it
 * stores the result, sets the sign bit of label and re-enters that method with itself as the
 * continuation.
 */
package app.textfield;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectionChangesContinuation extends ContinuationImpl {
    public final TextFieldSelection owner;
    public int label;
    public Object result;
    public TextFieldSelection state;

    public SelectionChangesContinuation(TextFieldSelection selection, Continuation completion) {
        super(completion);
        this.owner = selection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.observeSelectionChanges(this);
    }
}
