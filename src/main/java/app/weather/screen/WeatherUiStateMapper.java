/*
 * Combines five inputs, namely connection, the latest weather response, a refresh flag, the
 * selected ids and an ads flag, into one LiveWeatherViewState. invoke copies the inputs into a
 * fresh mapper and runs invokeSuspend at once. That call has no suspension point, so the state is
 * returned directly, and the result depends only on those five values.
 */
package app.weather.screen;

import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function6;

import java.util.Set;

/**
 * Pure map – no I/O, no Compose, no side-effects.
 */
public final class WeatherUiStateMapper extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {

    /**
     * These fields carry the invoke arguments into invokeSuspend; each call fills its own new
     * instance.
     */
    public FirebaseWeatherResponse response;
    public boolean connected;
    public boolean forceRefresh;
    public Set selectedIds;
    public boolean showAds;

    public WeatherUiStateMapper(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        // Arguments arrive as connected, response, refresh, selected ids, ads flag, continuation;
        // a wrong type throws ClassCastException and a null Boolean throws NullPointerException on
        // unboxing.
        boolean connectedFlag = ((Boolean) p0).booleanValue();
        FirebaseWeatherResponse firebaseWeatherResponse = (FirebaseWeatherResponse) p1;
        boolean refresh = ((Boolean) p2).booleanValue();
        Set set = (Set) p3;
        boolean adsFlag = ((Boolean) p4).booleanValue();
        Continuation continuation = (Continuation) p5;
        WeatherUiStateMapper mapper = new WeatherUiStateMapper(continuation);
        mapper.connected = connectedFlag;
        mapper.response = firebaseWeatherResponse;
        mapper.forceRefresh = refresh;
        mapper.selectedIds = set;
        mapper.showAds = adsFlag;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Called from invoke, obj is Unit, so nothing is thrown here.
        kotlin.ResultKt.throwOnFailure(obj);

        boolean connectedFlag = this.connected;
        FirebaseWeatherResponse firebaseWeatherResponse = this.response;
        boolean refresh = this.forceRefresh;
        Set set = this.selectedIds;
        boolean adsFlag = this.showAds;

        // Connection is checked first, so connected false yields NoInternetError even when a
        // response is present; the ads flag is not passed in that branch.
        if (!connectedFlag) {
            return new LiveWeatherViewState(new NoInternetError(), refresh, (Set<String>) set, 4);
        }
        // With a connection, a non-null response gives a success state and a null one gives
        // WeatherLoadingState; for example, connected true with response null gives loading.
        if (firebaseWeatherResponse != null) {
            return new LiveWeatherViewState(new WeatherSuccessState(firebaseWeatherResponse), refresh, adsFlag, (Set<String>) set);
        }
        return new LiveWeatherViewState(WeatherLoadingState.INSTANCE, refresh, adsFlag, (Set<String>) set);
    }
}
