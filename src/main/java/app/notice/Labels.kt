package app.notice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

// Button labels held by the compiled singletons (CardComposables, ReviewComposables,
// HeaderComposables, ScreenComposables).

/** ErrorState's button label. */
object RetryLabel : (Composer, Int) -> Unit {
    /**
     * Same text as the button ErrorState composes inline; keep the two in step.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) { Text("Retry") }
}

/** PermissionRationaleCard's button label. */
object AllowLabel : (Composer, Int) -> Unit {
    /**
     * Matches PermissionRationaleCard's inline label; change both together.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) { Text("Allow") }
}

/** BatterySaverInfoCard's button label. */
object OpenSettingsLabel : (Composer, Int) -> Unit {
    /**
     * Matches BatterySaverInfoCard's inline label; change both together.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) { Text("Open settings") }
}

/** The review prompt's confirm label. */
object PlantReviewLabel : (Composer, Int) -> Unit {
    /**
     * SupportCardContent's confirm button shows this.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) { Text("Leave a review") }
}

/** The review prompt's dismiss label. */
object NotNowLabel : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, changed) { Text("Not now") }
}
