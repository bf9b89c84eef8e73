package F4

import kotlinx.coroutines.channels.ProducerScope

// kotlinx.coroutines.channels.ProducerScope
typealias s_2 = ProducerScope<Boolean>
