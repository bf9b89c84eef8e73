package state

/**
 * A screen's load state. Not sealed: its variants (loading, success, no internet) live in the
 * screens' own packages.
 */
abstract class UiState
