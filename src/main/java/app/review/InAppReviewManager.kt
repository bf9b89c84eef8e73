/*
 * Wraps Play In-App Review. shouldShowReview reads the first value of the review flag.
 * requestReview asks Play for review info, then launches the flow with it, awaiting both tasks.
 */
package app.review

import android.app.Activity
import android.content.Context
import app.preferences.PreferencesRepository
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Play In-App Review, asked for at most once: the request is remembered in preferences.
 */
class InAppReviewManager(context: Context, private val preferences: PreferencesRepository) {
    private val manager = ReviewManagerFactory.create(context)

    suspend fun shouldShowReview(): Boolean = !preferences.reviewRequested.first()

    suspend fun requestReview(activity: Activity) {
        try {
            manager.launchReviewFlow(activity, manager.requestReviewFlow().await()).await()
        } catch (e: Exception) {
            // Any failure, in either the request or the launch, is logged and goes no further, so
            // the caller carries on as if the flow had ended.
            Timber.e(e, "In-app review failed")
        }
    }
}
