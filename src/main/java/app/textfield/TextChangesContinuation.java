/*
 * Continuation state for a suspended observeTextChanges call. On resume it records the result,
 * sets label's sign bit and calls that method again, passing itself.
 */
package app.textfield;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextChangesContinuation extends ContinuationImpl {
    public final TextFieldSelection owner;
    public int label;
    public Object result;

    public TextChangesContinuation(TextFieldSelection selection, Continuation completion) {
        super(completion);
        this.owner = selection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.observeTextChanges(this);
    }
}
