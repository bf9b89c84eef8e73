package app.ioutil

import okio.BufferedSource
import okio.Source
import okio.buffer as okioBuffer

/** Forwards to okio's buffer(). */
fun buffer(source: Source): BufferedSource = source.okioBuffer()
