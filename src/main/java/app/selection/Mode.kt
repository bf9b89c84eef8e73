package app.selection

/** Input mode of a selection. */
enum class Mode { Touch, NonTouch }
