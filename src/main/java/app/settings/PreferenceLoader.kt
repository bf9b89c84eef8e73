/*
 * Sends the repository's current preference value once, then keeps sending later values from its
 * cached state until that state turns Final. The first read runs in the repository's scope, and
 * onCollectStart and onCollectEnd surround the follow-up stream.
 */
package app.settings

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

class PreferenceLoader(
    private val repository: PreferenceRepository,
    private val downstream: FlowCollector<Any?>,
) {

    suspend fun load() {
        // emit preferences immediately
        val collector = downstream
        // Running readState in the repository scope's context makes the first read happen there
        // and not in the caller's context.
        val loaded = withContext(repository.scope.coroutineContext) { repository.readState() }
        var emitDone = false
        when (loaded) {
            is Data -> { collector.emit(loaded.value) }
            is Initial -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is ReadException -> throw loaded.readException
            is Final -> emitDone = true
        }
        // A Final state means no more values will come, so the loader returns without subscribing.
        if (emitDone) return

        // follow the cached state until it becomes final
        val pipeline = repository.stateHolder.flow
            .onStart { repository.onCollectStart() }
            .takeWhile { it !is Final }
            .dropWhile { it === loaded }
            .map { state ->
                when (state) {
                    is Data -> state.value
                    is ReadException -> throw state.readException
                    is Initial, is Final -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            .onCompletion { repository.onCollectEnd() }
        // This suspends until takeWhile meets a Final state or a ReadException ends the pipeline.
        collector.emitAll(pipeline)
    }
}
