package coroutineimpl

import coroutinebase.ContinuationHandle

/** Compile-only stand-in for a compiled suspend lambda: [create] binds it, [invokeSuspend] runs its body. */
abstract class SuspendBlock(@JvmField val arity: Int, @JvmField val completion: ContinuationHandle?) : ContinuationHandle {
    abstract fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle

    abstract fun invokeSuspend(result: Any?): Any?
}

/** Compile-only stand-in for a compiled suspend function's resume frame. */
abstract class SuspendFrame(@JvmField val completion: SuspendFrame?) : ContinuationHandle {
    abstract fun invokeSuspend(result: Any?): Any?
}
