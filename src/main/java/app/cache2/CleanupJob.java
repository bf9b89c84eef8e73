/*
 * Coroutine body that performs background maintenance on a DiskCache. It runs only when the cache
 * is initialized and not closed, and it holds the cache's lock for the whole run. It trims the
 * cache to size, then rebuilds the journal once enough operations have accumulated. Failures are
 * not thrown but recorded as flags on the cache, and a failed rebuild also swaps the journal
 * writer for a discarding sink.
 */
package app.cache2;

import okio.Okio;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.io.IOException;

public final class CleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiskCache cache;

    public CleanupJob(DiskCache diskCache, Continuation continuation) {
        super(2, continuation);
        this.cache = diskCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CleanupJob(this.cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CleanupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DiskCache diskCache = this.cache;
        // Locking on the cache object itself serializes this cleanup with any other code that
        // synchronizes on the same DiskCache.
        synchronized (diskCache) {
            if (diskCache.initialized && !diskCache.closed) {
                try {
                    // trimToSize may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    diskCache.trimToSize();
                } catch (IOException unused) {
                    diskCache.trimFailed = true;
                }
                try {
                    // rebuildJournal may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // The journal is rewritten only after 2000 or more counted operations; below
                    // that the existing journal is kept as is.
                    if (diskCache.operationCount >= 2000) {
                        diskCache.rebuildJournal();
                    }
                } catch (IOException unused2) {
                    diskCache.rebuildFailed = true;
                    // After a failed rebuild, later journal writes go to a blackhole sink, so they
                    // are dropped instead of failing again.
                    diskCache.journalWriter = Okio.buffer(Okio.blackhole());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
