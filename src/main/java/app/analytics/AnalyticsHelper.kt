package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * The app's one handle on Firebase Analytics; analytics and firebaseAnalytics are the same instance.
 */
class AnalyticsHelper {
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    val analytics: FirebaseAnalytics get() = firebaseAnalytics
}
