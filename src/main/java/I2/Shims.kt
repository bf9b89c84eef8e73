package I2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// kotlinx.coroutines.channels.ProduceKt
object f_2 {
    // ProducerScope.awaitClose(block)
    suspend fun l(scope: ProducerScope<*>, block: () -> Any?) = scope.awaitClose { block() }
}
