// Stand-in for Firebase Analytics (not served by Maven Central): logs each event to the Android log
// under the tag "FirebaseAnalytics" instead of sending it.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name ${params?.keySet()?.sorted()?.associateWith { params.get(it) } ?: "{}"}")
    }

    companion object {
        internal val instance by lazy { FirebaseAnalytics() }
    }
}

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)

    fun param(key: String, value: Double) = bundle.putDouble(key, value)
}
