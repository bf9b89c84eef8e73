package app.io

import okio.BufferedSource
import okio.Source
import java.io.FilterInputStream

/** Forwards to [BufferedSource.peek]. */
class Peek(source: BufferedSource) : Source by source.peek()

/** Forwards to [BufferedSource.inputStream]. */
class SourceInputStream(source: BufferedSource) : FilterInputStream(source.inputStream())
