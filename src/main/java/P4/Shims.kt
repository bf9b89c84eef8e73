package P4

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

// kotlinx.serialization.descriptors.SerialDescriptor
typealias g_2 = SerialDescriptor

// kotlinx.serialization.descriptors.SerialKind
object l_2 {
    // SerialKind.ENUM
    val q: SerialKind = SerialKind.ENUM
}
