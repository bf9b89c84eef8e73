package json

import kotlinx.serialization.SerializationException

// kotlinx.serialization.json.internal.JsonException (internal): a SerializationException
class JsonException(message: String) : SerializationException(message)
