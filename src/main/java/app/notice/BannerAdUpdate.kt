package app.notice

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * BannerAd's AndroidView update: loads a banner into the ad view. BannerAd makes a new one whenever
 * the screen width changes, so the banner is loaded again for the new width.
 */
class BannerAdUpdate(private val screenWidthDp: Int) : (AdView) -> Unit {
    /**
     * Each call builds a fresh default request, so every update starts a new load.
     */
    override fun invoke(adView: AdView) {
        adView.loadAd(AdRequest.Builder().build())
    }
}
