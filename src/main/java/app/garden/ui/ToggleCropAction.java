/*
 * Toggles one crop's name in a MutableState that holds a set of names. When the captured selected
 * flag is true the name is removed; otherwise it is added.
 */
package app.garden.ui;

import androidx.compose.runtime.MutableState;

import com.galvilia.growagardencompanion.data.network.model.Crop;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ToggleCropAction implements Function0 {
    public final Crop crop;
    public final MutableState state;
    public final boolean selected;

    public ToggleCropAction(boolean selected, Crop crop, MutableState state) {
        this.selected = selected;
        this.crop = crop;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        // A mutable copy is edited and then written back, so the Set the state held before is
        // never changed in place. For example, {"Corn","Tomato"} with selected true and a crop
        // named Corn becomes {"Tomato"}.
        Set selection = CollectionsKt.toMutableSet((Iterable) mutableState.getValue());
        // selected is fixed at construction, so running the same action twice repeats the same add
        // or remove; it does not flip back.
        if (this.selected) {
            selection.remove(this.crop.getName());
        } else {
            selection.add(this.crop.getName());
        }
        mutableState.setValue(selection);
        return Unit.INSTANCE;
    }
}
