package E2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// kotlinx.coroutines.flow.flowOf(*values) (the previews' review-event flow; kind is the R8 merge index)
class o_2(values: Array<Unit>, kind: Int) : Flow<Unit> by flowOf(*values)
