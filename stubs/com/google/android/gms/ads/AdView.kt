// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): AdView is a plain grey
// placeholder box with the word "Ad"; it loads and shows no ads.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

class AdView(context: Context) : TextView(context) {
    var adUnitId: String = ""

    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
        setBackgroundColor(Color.LTGRAY)
    }

    fun setAdSize(size: AdSize) {
        minimumHeight = (size.height * resources.displayMetrics.density).toInt()
    }

    /**
     * Loads nothing in this stub, unlike the SDK, which requests an ad.
     */
    fun loadAd(request: AdRequest) {}
}

class AdSize(val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(50)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}
