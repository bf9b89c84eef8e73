package app.billing

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Merged lambda: kind 6 makes the banner's AdView for a context; kinds 8 and 9 are the previews'
 * no-op seed-selection callbacks.
 */
class MultiLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        6 -> AdView(arg as Context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = BANNER_AD_UNIT_ID
        }
        else -> Unit
    }

    companion object {
        // Google's published test banner unit
        const val BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111"
    }
}
