package A2

// coil3.size.Dimension
typealias z_2 = coil3.size.Dimension
