package app.pager

import androidx.compose.runtime.MutableIntState

/** Compile-only stand-in: a job of one generation and the current generation counter. */
class Commit(val generation: Int, val currentGeneration: MutableIntState)
