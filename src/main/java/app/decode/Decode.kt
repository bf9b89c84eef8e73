package app.decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.drawable.Drawable
import app.size.ScaleMode
import app.size.TargetSize
import okio.ForwardingSource
import okio.Source
import java.io.InputStream

/** Compile-only stand-ins for the bitmap decoder copy (Coil's BitmapFactoryDecoder). */
object DecodePaint {
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** Source metadata that names the density the image was made for. */
class DensityMetadata(val density: Int)

object ExifMimeTypes {
    val supported = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

enum class ExifOrient { IGNORE, SUPPORTED, ALWAYS }

/** A decoded drawable, and whether it is sampled. */
class Image(val drawable: Drawable, val isSampled: Boolean)

/** Whether the image is mirrored, and its rotation in degrees. */
class Orient(val flipped: Boolean, val rotation: Int) {
    companion object {
        val NONE = Orient(false, 0)
    }
}

/** Forwards reads to [delegate] and keeps the exception a read threw, for the decoder to check. */
class Probe(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
}

/** The image source to decode: its bytes and metadata. */
class ImageSource(private val source: Source, val metadata: Any?) {
    fun source(): Source = source
}

/** The decode options the copy reads. */
class DecodeOptions(
    val context: Context,
    val config: Bitmap.Config?,
    val colorSpace: ColorSpace?,
    val size: TargetSize,
    val scale: ScaleMode,
    val premultiplied: Boolean,
    val preferRgb565: Boolean,
    val noUpscale: Boolean,
)

/** A decode request: source, options and EXIF orientation policy. */
class Request(val source: ImageSource, val options: DecodeOptions, val orientationPolicy: ExifOrient)

/** An input stream the EXIF reader reads. */
class Stream(val input: InputStream)
