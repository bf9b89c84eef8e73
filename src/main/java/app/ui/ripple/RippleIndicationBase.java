/*
 * Base for ripple indication instances. It records whether the ripple is bounded and builds a
 * StateLayer from that flag and a StateReader over the State passed in as color. Compose's draw
 * call arrives through the ContentDrawScope overload. That overload wraps the scope in a
 * LayoutNodeDrawScope and forwards it to the abstract overload that subclasses implement.
 */
package app.ui.ripple;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import lambdas.StateReader;

import layers.StateLayer;
import support.LayoutNodeDrawScope;

public abstract class RippleIndicationBase implements IndicationInstance {
    public final boolean bounded;
    public final StateLayer interactionState;

    public RippleIndicationBase(boolean bounded2, State color) {
        this.bounded = bounded2;
        this.interactionState = new StateLayer(bounded2, new StateReader(color, 6));
    }

    /** Draws the indication in the draw scope view the ripple copy reads. */
    public abstract void drawIndication(LayoutNodeDrawScope drawScope);

    @Override
    public void drawIndication(ContentDrawScope contentDrawScope) {
        drawIndication(new LayoutNodeDrawScope(contentDrawScope));
    }
}
