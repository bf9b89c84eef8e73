package kotlinx.serialization.json

// kotlinx.serialization.json.JsonNames
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias p_2 = JsonNames

// kotlinx.serialization.json.Json
typealias c_2 = Json
