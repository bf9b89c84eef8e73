package app.flow

import app.settings.TierSetCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow with each value mapped by TierSetCollector's transform number [kind].
 */
class MappedFlow<T>(private val upstream: Flow<Any?>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(TierSetCollector(collector as FlowCollector<Any?>, kind))
}
