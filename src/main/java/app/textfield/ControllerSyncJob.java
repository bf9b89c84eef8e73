/*
 * Coroutine body that, from the scope it is invoked in, launches ControllerStateJob and then
 * ControllerLayoutJob for the same selection. It returns the result of the second launch without
 * waiting for either child.
 */
package app.textfield;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.Launcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ControllerSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextFieldSelection owner;
    public Object scope;

    public ControllerSyncJob(TextFieldSelection selection, Continuation continuation) {
        super(2, continuation);
        this.owner = selection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ControllerSyncJob controllerSyncJob = new ControllerSyncJob(this.owner, continuation);
        // The scope is stored at create time because invokeSuspend only receives the previous
        // result.
        controllerSyncJob.scope = obj;
        return controllerSyncJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ControllerSyncJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope taskScope = (CoroutineScope) this.scope;
        TextFieldSelection selection = this.owner;
        // Unlike ControllerLaunchJob, no start mode is passed here, and the last argument is 3
        // instead of 1.
        Launcher.launch(taskScope, null, null, new ControllerStateJob(selection, null), 3);
        return Launcher.launch(taskScope, null, null, new ControllerLayoutJob(selection, null), 3);
    }
}
