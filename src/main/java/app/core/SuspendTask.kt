package app.core

import kotlinx.coroutines.CoroutineScope

/** Suspending block that runs [TaskOwner.execute] on [owner]. */
fun SuspendTask(owner: TaskOwner): suspend CoroutineScope.() -> Unit = { owner.execute() }
