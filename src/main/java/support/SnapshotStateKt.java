package support;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** Forwards to Compose's mutableStateOf with its default (structural equality) policy. */
public final class SnapshotStateKt {
    public static ParcelableSnapshotMutableState mutableStateOf(Object value) {
        // The cast throws ClassCastException if the returned state is not a
        // ParcelableSnapshotMutableState.
        return (ParcelableSnapshotMutableState) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
                value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
