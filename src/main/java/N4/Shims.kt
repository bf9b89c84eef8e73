package N4

import kotlinx.serialization.SerializationException

// kotlinx.serialization.json.internal.JsonException (internal): a SerializationException
class m_2(message: String) : SerializationException(message)
