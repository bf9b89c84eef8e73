package app.bitmapcache

import android.graphics.Bitmap

/**
 * PROPERTIES :
 * @param bitmap : Bitmap - Bitmap
 * @param extras : Map<String, String> - Extras
 */
data class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    /**
     * Prints the bitmap's own toString, not its pixels.
     */
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
