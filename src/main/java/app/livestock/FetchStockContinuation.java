/*
 * Coroutine continuation for StockViewModel.checkPremiumSeeds. It keeps the resumed result and a
 * label. On resume it re-enters that function, passing null as the second argument and itself as
 * the continuation.
 */
package app.livestock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStockContinuation extends ContinuationImpl {
    public final StockViewModel repository;
    public Object result;

    public int label;

    public FetchStockContinuation(StockViewModel stockViewModel, ContinuationImpl completion) {
        super(completion);
        this.repository = stockViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StockViewModel.checkPremiumSeeds(this.repository, null, this);
    }
}
