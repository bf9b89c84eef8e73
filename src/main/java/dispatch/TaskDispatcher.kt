package dispatch

import kotlinx.coroutines.CoroutineDispatcher

/** Name shim for CoroutineDispatcher (a dispatcher the cache runs its cleanup on). */
abstract class TaskDispatcher : CoroutineDispatcher()
