/*
 * Coroutine body that starts three child coroutines for a TextFieldSelection from the scope it is
 * invoked in. The children are ControllerInputJob, ControllerHandleJob and ControllerCursorJob,
 * and the last two also receive the enabled flag. The body does not wait for any of them. It
 * returns whatever the third launch returns.
 */
package app.textfield;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.Launcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import input.InputSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ControllerLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final InputSource input;
    public final TextFieldSelection owner;
    public Object scope;

    public ControllerLaunchJob(InputSource inputSource, TextFieldSelection selection, Continuation continuation, boolean enabled) {
        super(2, continuation);
        this.owner = selection;
        this.input = inputSource;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ControllerLaunchJob controllerLaunchJob = new ControllerLaunchJob(this.input, this.owner, continuation, this.enabled);
        // The receiving CoroutineScope arrives through create and is kept in scope, since
        // invokeSuspend only receives a result value.
        controllerLaunchJob.scope = obj;
        return controllerLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ControllerLaunchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope taskScope = (CoroutineScope) this.scope;
        // UNDISPATCHED is the start mode passed to each launch; in kotlinx.coroutines it runs a
        // coroutine in the caller's thread up to its first suspension point.
        CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
        TextFieldSelection selection = this.owner;
        InputSource inputSource = this.input;
        Launcher.launch(taskScope, null, startMode, new ControllerInputJob(inputSource, selection, null), 1);
        Launcher.launch(taskScope, null, startMode, new ControllerHandleJob(inputSource, selection, null, this.enabled), 1);
        return Launcher.launch(taskScope, null, startMode, new ControllerCursorJob(inputSource, selection, null, this.enabled), 1);
    }
}
