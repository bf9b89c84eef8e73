package app.exif

import app.decode.Stream
import java.nio.ByteOrder

/** Compile-only stand-in for an EXIF reader: it finds no attributes. */
class Reader(val stream: Stream) {
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun attribute(name: String): Attribute? = null
}

/** Compile-only stand-in for an EXIF attribute value. */
class Attribute(val value: Int) {
    fun intValue(order: ByteOrder): Int = value
}
