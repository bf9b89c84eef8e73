package app.measure

import androidx.compose.runtime.SnapshotMutationPolicy

/** Mutation policy for [MeasureInputs]: two inputs are equivalent when every measured field matches. */
class InputsPolicy(@JvmField val kind: Int) : SnapshotMutationPolicy<MeasureInputs?> {
    override fun equivalent(a: MeasureInputs?, b: MeasureInputs?): Boolean =
        if (a == null || b == null) a === b else a.densityValue == b.densityValue && a.fontScale == b.fontScale &&
            a.layoutDirection == b.layoutDirection && a.fontFamilyResolver == b.fontFamilyResolver && a.constraints == b.constraints
}
