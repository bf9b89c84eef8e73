package media

import android.net.Uri

/** True if this uri points into the app's assets ("file:///android_asset/..."). */
val Uri.isAssetUri: Boolean get() = scheme == "file" && pathSegments.firstOrNull() == "android_asset"
