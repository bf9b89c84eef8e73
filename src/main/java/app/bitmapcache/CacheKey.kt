/*
 * Builds a cache key from a string plus string extras that can travel through an Android Parcel.
 * writeToParcel writes the key, then the extras count, then each entry's key and value. CREATOR
 * reads them back in that same order into an insertion-ordered map.
 */
package app.bitmapcache

import android.os.Parcel
import android.os.Parcelable

/**
 * PROPERTIES :
 * @param key : String - Cache key
 * @param extras : Map<String, String> - Extras
 */
data class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count tells createFromParcel how many pairs follow; two extras give 2 here, then
        // four strings.
        parcel.writeInt(extras.size)
        for ((entryKey, value) in extras) {
            parcel.writeString(entryKey)
            parcel.writeString(value)
        }
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    private companion object {
        // Reads the fields back in the order writeToParcel wrote them
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = object : Parcelable.Creator<CacheKey> {
            override fun createFromParcel(parcel: Parcel): CacheKey {
                // The !! throws if a null string comes back instead of building a key with null
                // fields.
                val key = parcel.readString()!!
                val size = parcel.readInt()
                val extras = LinkedHashMap<String, String>(size)
                repeat(size) {
                    val entryKey = parcel.readString()!!
                    val value = parcel.readString()!!
                    extras[entryKey] = value
                }
                return CacheKey(key, extras)
            }

            override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
        }
    }
}
