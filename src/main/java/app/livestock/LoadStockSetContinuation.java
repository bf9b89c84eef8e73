/*
 * Coroutine continuation for StockViewModel.notifyStockChanges. On resume it stores the result,
 * sets the sign bit of label, and re-enters that function with itself, so the function can carry
 * on from its saved label.
 */
package app.livestock;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStockSetContinuation extends ContinuationImpl {
    public final StockViewModel repository;
    public Object result;

    public int label;

    public Set stocks;
    public LoadStockSetContinuation(StockViewModel stockViewModel, ContinuationImpl completion) {
        super(completion);
        this.repository = stockViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StockViewModel.notifyStockChanges(this.repository, this);
    }
}
