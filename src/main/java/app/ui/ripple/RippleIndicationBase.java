package app.ui.ripple;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.runtime.State;

import lambdas.StateReader;

import layers.StateLayer;

/**
 * Base that owns the bounded flag and a state layer.
 */
public abstract class RippleIndicationBase implements IndicationInstance {
    public final boolean bounded;
    public final StateLayer interactionState;

    public RippleIndicationBase(boolean bounded2, State color) {
        this.bounded = bounded2;
        // Subclasses pass their alpha State here, and the layer reads it through StateReader.
        this.interactionState = new StateLayer(bounded2, new StateReader(color, 6));
    }
}
