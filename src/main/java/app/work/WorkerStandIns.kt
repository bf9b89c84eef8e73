package app.work

/** Compile-only stand-ins for the WorkManager copy: a worker's database, configuration and schedulers. */
interface WorkDb {
    fun runInTransaction(body: Runnable)
}

class Worker(val workDatabase: WorkDb, val configuration: Any?, val schedulers: List<Any?>)

class Dispatch(val kind: Int, val database: WorkDb, val worker: Worker) : Runnable {
    /**
     * Does nothing, and kind is never read.
     */
    override fun run() {}
}

object Scheduler {
    /**
     * Schedules nothing.
     */
    fun schedule(configuration: Any?, database: WorkDb, schedulers: List<Any?>) {}
}
