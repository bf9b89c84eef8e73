package measure

/** Compile-only stand-in for a text field's text state. */
interface FieldState

/** Compile-only stand-in for a text field's layout state. */
interface FieldLayout

/** The two sides of a selection. */
enum class HandleSide { Start, End }
