package Y2

// coil3.size.Dimension.Pixels
typealias a_2 = coil3.size.Dimension.Pixels

// coil3.size.Scale
typealias f_2 = coil3.size.Scale
