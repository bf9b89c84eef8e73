/*
 * Keeps the resume state for the suspending whenStarted call. Each resume stores the incoming
 * result and then re-enters whenStarted with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.media

import androidx.lifecycle.Lifecycle
import app.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation state for the suspending [whenStarted] call. */
class SuspendContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var owner: Lifecycle? = null
    var ref: Ref.ObjectRef<Any?>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // Setting the sign bit makes label negative while its lower bits stay as they were.
        label = label or Int.MIN_VALUE

        return whenStarted(null, this)
    }
}
