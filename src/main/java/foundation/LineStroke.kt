package foundation

/** Compile-only stand-in for a border stroke: its width and brush. */
class LineStroke(val width: Float, val brush: Any?)
