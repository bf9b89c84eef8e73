package app.media

import coil3.size.Dimension

// Dimension.Pixels.px
internal val Dimension.Pixels.d: Int get() = px
