/*
 * Coroutine continuation for TierSetCollector.emit. On resume it saves the result, sets the sign
 * bit of label, and re-enters emit with a null value and itself, so emit can continue from its
 * saved label.
 */
package app.livestock;

import app.settings.TierSetCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEmitContinuation extends ContinuationImpl {
    public final TierSetCollector collector;
    public Object result;

    public int label;

    public SuspendEmitContinuation(TierSetCollector collector, Continuation<Object> completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
