// Stand-in for the Firebase Realtime Database SDK (not served by Maven Central): only the members the app
// calls. It serves the JSON tree of the file named by the system property `firebase.database.file`
// (default stubs/database.json). Listeners get their node's value when one is attached and after each
// get(): both read the file anew, as a refresh from the server would.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

class FirebaseDatabase private constructor() {
    private val listeners = mutableListOf<Pair<List<String>, ValueEventListener>>()
    private var tree: Any? = null

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    internal fun value(path: List<String>): Any? =
        path.fold(tree ?: reload()) { node, key -> (node as? Map<*, *>)?.get(key) }

    /** Reads the file again and hands each listener its node's new value. */
    internal fun reload(): Any? {
        val file = File(System.getProperty("firebase.database.file") ?: "stubs/database.json")
        tree = if (file.isFile) toValue(Json.parseToJsonElement(file.readText())) else null
        synchronized(listeners) { listeners.toList() }.forEach { (path, l) -> l.onDataChange(DataSnapshot(value(path))) }
        return tree
    }

    /** Attaching reads the file anew, so every listener sees the current tree. */
    internal fun listen(path: List<String>, listener: ValueEventListener) {
        synchronized(listeners) { listeners += path to listener }
        reload()
    }

    // The SDK hands out maps, lists, Long, Double, Boolean and String
    private fun toValue(e: JsonElement): Any? = when (e) {
        is JsonNull -> null
        is JsonObject -> e.mapValues { toValue(it.value) }
        is JsonArray -> e.map { toValue(it) }
        is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.content.toDouble()
    }

    companion object {
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared
    }
}

class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: List<String>) {
    fun child(pathString: String): DatabaseReference = DatabaseReference(db, path + pathString.split('/'))

    /**
     * Does nothing in this stub, unlike the SDK, which keeps this location's data synced locally.
     */
    fun keepSynced(keepSynced: Boolean) {}

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener = listener.also { db.listen(path, it) }

    fun get(): Task<DataSnapshot> = try {
        db.reload()
        Tasks.forResult(DataSnapshot(db.value(path)))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class DataSnapshot(val value: Any?)

class DatabaseError(val message: String)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
