package app.textfield;

import core.UnitResult;
import coroutinebase.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import coroutines.Launcher;
import coroutines.TaskScope;
import functions.TwoArgFunction;
import intrinsics.SuspendMarker;
import results.ResultChecks;

/**
 * Launches the state and layout jobs for the selection in the given scope.
 */
public final class ControllerSyncJob extends SuspendBlock implements TwoArgFunction {
    public final TextFieldSelection owner;
    public Object scope;

    public ControllerSyncJob(TextFieldSelection selection, ContinuationHandle continuation) {
        super(2, continuation);
        this.owner = selection;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        ControllerSyncJob controllerSyncJob = new ControllerSyncJob(this.owner, continuation);
        controllerSyncJob.scope = obj;
        return controllerSyncJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ControllerSyncJob) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        TaskScope taskScope = (TaskScope) this.scope;
        TextFieldSelection selection = this.owner;
        Launcher.launch(taskScope, null, null, new ControllerStateJob(selection, null), 3);
        // The two jobs run side by side; only the layout job is returned.
        return Launcher.launch(taskScope, null, null, new ControllerLayoutJob(selection, null), 3);
    }
}
