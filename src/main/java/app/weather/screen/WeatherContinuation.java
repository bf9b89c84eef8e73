/*
 * Holds the progress of WeatherViewModel.checkWeatherEvents across suspension; on resume it stores
 * the result, flags label and calls that method again with itself.
 */
package app.weather.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeatherContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final WeatherViewModel owner;

    public WeatherContinuation(WeatherViewModel weatherViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = weatherViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647 and
        // its low bits survive for checkWeatherEvents to read.
        this.label |= Integer.MIN_VALUE;
        return WeatherViewModel.checkWeatherEvents(this.owner, this);
    }
}
