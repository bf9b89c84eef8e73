package input

/** Compile-only stand-in for the pointer input a text field's gesture jobs read. */
interface InputSource
