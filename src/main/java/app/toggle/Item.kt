package app.toggle

/** Compile-only stand-in: a toggle's checked state and its callback. */
class Item(val checked: Boolean, val onToggle: (Boolean) -> Unit)
