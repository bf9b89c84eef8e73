package app.selectable

/** Compile-only stand-in: a selectable text item with a cached layout. */
class SelectableItem(var cachedLayout: Any?)
