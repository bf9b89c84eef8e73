/*
 * Per-use ripple that draws over the content and, when one is attached, through a RippleHostView.
 * Each draw recomputes the radius from the configured dp value, or from the draw size when that
 * value is NaN, then draws the content, the state layer and the host view. The host view sits in a
 * snapshot state, so setting or clearing it causes a redraw. When the composition forgets or
 * abandons the instance, its host view is disposed, removed from the owning RippleContainer's map
 * and returned to that container's pool of unused hosts.
 */
package app.ui.ripple;

import android.view.ViewGroup;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.RememberObserver;
import support.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import support.Color;
import support.CanvasDrawScope;
import support.LayoutNodeDrawScope;

import callbacks.IndexedCallback;

import java.util.LinkedHashMap;

import kotlin.math.MathKt;

import support.RippleHostMap;

public final class RippleIndicationInstance extends RippleIndicationBase implements RememberObserver, Resettable {
    public final boolean bounded2;
    public final float configuredRadius;
    public final State colorState;
    public final State alphaState;
    public final ViewGroup rippleOwner;
    /**
     * Holds the attached RippleHostView or null. reset clears it, and drawIndication reads it, so
     * a change redraws.
     */
    public final ParcelableSnapshotMutableState rippleDrawable;
    public final ParcelableSnapshotMutableState isEnabledState;
    /**
     * Despite its name, this is overwritten on every draw with the packed size of the draw area.
     */
    public long pressedAt;
    /**
     * Holds -1 until the first draw, then the radius in whole pixels that is given to the host
     * view.
     */
    public int rippleRadius;
    public final IndexedCallback rippleUpdater;
    /**
     * Container whose host map and unused-host pool are updated on forget or abandon; while it is
     * null, those callbacks do nothing.
     */
    public RippleContainer activeNode;

    public RippleIndicationInstance(boolean bounded, float radiusDp, State color, State alpha, ViewGroup rippleOwner) {
        // The alpha state, not the color state, is what the base class wraps in its state-layer
        // reader.
        super(bounded, alpha);
        this.bounded2 = bounded;
        this.configuredRadius = radiusDp;
        this.colorState = color;
        this.alphaState = alpha;
        this.rippleOwner = rippleOwner;
        this.rippleDrawable = SnapshotStateKt.mutableStateOf(null);
        this.isEnabledState = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
        this.pressedAt = 0L;
        this.rippleRadius = -1;
        this.rippleUpdater = new IndexedCallback(this, 3);
    }

    @Override
    public final void reset() {
        rippleDrawable.setValue((RippleHostView) null);
    }

    @Override
    public final void drawIndication(LayoutNodeDrawScope drawScope) {
        CanvasDrawScope drawContext = drawScope.canvasDrawScope;
        pressedAt = drawContext.getSize();
        float configuredRippleRadius = this.configuredRadius;
        // NaN means no radius was configured. For example, an unbounded 100×100 px area has a
        // 141.42 px diagonal; half of that is 70.71, which rounds to 71. A bounded area adds 10 dp
        // on top.
        if (Float.isNaN(configuredRippleRadius)) {
            long rectSize = drawContext.getSize();
            rippleRadius = MathKt.roundToInt(RippleRadius.calculateRadius(drawScope, bounded2, rectSize));
        } else {
            rippleRadius = drawContext.roundToPx(this.configuredRadius);
        }

        long rippleColor = ((Color) this.colorState.getValue()).value;
        float rippleAlpha = ((RippleAlpha) this.alphaState.getValue()).pressedAlpha;
        // The color and alpha are read first. Content is drawn before the state layer and the host
        // view so the ripple paints over it.
        drawScope.drawContent();

        float size;
        // The radius is recomputed as an unrounded float for the state layer, while the host view
        // gets the rounded rippleRadius.
        if (Float.isNaN(configuredRippleRadius)) {
            long rectSize = drawContext.getSize();
            size = RippleRadius.calculateRadius(drawScope, bounded, rectSize);
        } else {
            size = drawScope.toPx(configuredRippleRadius);
        }
        interactionState.drawLayer(drawScope, size, rippleColor);

        Canvas canvas = drawContext.drawParams.getCanvas();
        // Reading the state registers it for redraws.
        ((Boolean) this.isEnabledState.getValue()).booleanValue();

        RippleHostView value = (RippleHostView) rippleDrawable.getValue();
        if (value != null) {
            value.setRippleProperties(drawContext.getSize(), rippleRadius, rippleColor, rippleAlpha);
            value.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
        }
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onAbandoned() {
        // After reset, the view mapped to this instance is disposed and removed from both maps,
        // reverse entry first, keyed by the view. It is then added to unusedRippleHosts for reuse.
        // If no view is mapped, only reset runs.
        RippleContainer activeNode = this.activeNode;
        if (activeNode != null) {
            reset();
            RippleHostMap owners = activeNode.rippleHostMap;
            RippleHostView ripple = (RippleHostView) ((LinkedHashMap) owners.indicationToHost).get(this);
            if (ripple != null) {
                ripple.disposeRipple();

                LinkedHashMap map = (LinkedHashMap) owners.indicationToHost;
                RippleHostView current = (RippleHostView) map.get(this);
                if (current != null) {
                    ((LinkedHashMap) owners.hostToIndication).remove(current);
                }
                map.remove(this);

                activeNode.unusedRippleHosts.add(ripple);
            }
        }
    }

    @Override
    public final void onForgotten() {
        // Runs the same release steps as onAbandoned, triggered when the composition forgets this
        // instance.
        RippleContainer activeNode = this.activeNode;
        if (activeNode != null) {
            reset();
            RippleHostMap owners = activeNode.rippleHostMap;
            RippleHostView ripple = (RippleHostView) ((LinkedHashMap) owners.indicationToHost).get(this);
            if (ripple != null) {
                ripple.disposeRipple();

                LinkedHashMap map = (LinkedHashMap) owners.indicationToHost;
                RippleHostView current = (RippleHostView) map.get(this);
                if (current != null) {
                    ((LinkedHashMap) owners.hostToIndication).remove(current);
                }
                map.remove(this);

                activeNode.unusedRippleHosts.add(ripple);
            }
        }
    }
}
