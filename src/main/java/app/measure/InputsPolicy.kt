package app.measure

/** Compile-only stand-in for the mutation policy of [MeasureInputs] (kind 1). */
class InputsPolicy(@JvmField val kind: Int)
