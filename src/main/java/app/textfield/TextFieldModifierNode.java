/*
 * Modifier node for a text field that delegates drawing, placement and semantics to an internal
 * MagnifierNode. The constructor computes the first handle offset from the field state, the
 * selection, the layout and a size state that starts at zero, and seeds an animated offset with
 * it. Attaching the node, or any later restartInput call, cancels the previous update coroutine
 * and launches a new MagnifierUpdateJob in the node's scope.
 */
package app.textfield;

import animation.AnimatedValue;
import animation.ValueConverter;

import android.os.Build;

import coroutines.Cancellable;
import coroutines.LaunchedTask;
import coroutines.Launcher;

import geometry.PackedOffset;

import handles.HandlePositions;

import layout.PlacementAwareNode;

import magnifier.Api28MagnifierPlatform;
import magnifier.MagnifierNode;
import magnifier.MagnifierSupport;
import magnifier.StandardMagnifierPlatform;

import measure.FieldLayout;
import measure.FieldState;

import nodes.DelegatingNode;
import nodes.DrawContentScope;
import nodes.DrawingNode;
import nodes.NodeCoordinates;
import nodes.ObserverNode;
import nodes.SemanticsProvidingNode;

import selection.HandleAnimation;

import semantics.SemanticsConfig;
import semantics.SemanticsKey;

import snapshot.MutableValue;
import snapshot.SnapshotStateFactory;

import unit.PackedSize;

public final class TextFieldModifierNode extends DelegatingNode implements DrawingNode, PlacementAwareNode, SemanticsProvidingNode, ObserverNode {
    public final AnimatedValue selectionState;
    public LaunchedTask scope;
    public TextFieldSelection textFieldValue;
    public FieldState state;
    public FieldLayout offsetMapping;
    public boolean singleLine;
    public final MagnifierNode pointerHandler;
    public final MutableValue textState;

    public TextFieldModifierNode(FieldState state, TextFieldSelection textFieldValue, FieldLayout offsetMapping, boolean singleLine) {
        this.state = state;
        this.textFieldValue = textFieldValue;
        this.offsetMapping = offsetMapping;
        this.singleLine = singleLine;
        // The size lives in snapshot state and starts at zero, so the initial handle offset below
        // is computed against a zero size.
        this.textState = SnapshotStateFactory.create(new PackedSize(0L));
        long initialOffset = HandlePositions.compute(this.state, this.textFieldValue, this.offsetMapping, ((PackedSize) this.textState.getValue()).packed);
        PackedOffset initialOffsetValue = new PackedOffset(initialOffset);
        ValueConverter handleColor = HandleAnimation.CONVERTER;
        long handleValue = HandleAnimation.THRESHOLD;
        PackedOffset handleValueRange = new PackedOffset(handleValue);
        // The animated value starts at the computed offset and uses HandleAnimation's converter;
        // the threshold is wrapped as a PackedOffset in the same way as the start value.
        this.selectionState = new AnimatedValue(initialOffsetValue, handleColor, handleValueRange, 8);
        MagnifierCallback callback = new MagnifierCallback(this, 0);
        SemanticsKey positionKey = MagnifierSupport.POSITION_KEY;
        int i = Build.VERSION.SDK_INT;
        // API 28 gets its own magnifier platform and every other level uses the standard one; the
        // two MagnifierCallback instances, tagged 0 and 1, both refer back to this node.
        MagnifierNode magnifierNode = new MagnifierNode(callback, new MagnifierCallback(this, 1), i == 28 ? Api28MagnifierPlatform.INSTANCE : StandardMagnifierPlatform.INSTANCE);
        // Delegation places the magnifier node in this node's chain, and it is also kept in
        // pointerHandler so that draw, onPositioned and applySemantics can forward to it.
        delegateTo(magnifierNode);
        this.pointerHandler = magnifierNode;
    }

    @Override
    public final void draw(DrawContentScope event) {
        // Content is drawn first so the magnifier's drawing is layered on top of it.
        event.drawContent();
        this.pointerHandler.draw(event);
    }

    @Override
    public final void onAttach() {
        restartInput();
    }

    public final void restartInput() {
        Cancellable job = this.scope;
        if (job != null) {
            // The old job is cancelled before relaunching so that at most one update job is held
            // in scope.
            job.cancel(null);
        }
        this.scope = null;
        SemanticsKey positionKey = MagnifierSupport.POSITION_KEY;
        this.scope = Launcher.launch(nodeScope(), null, null, new MagnifierUpdateJob(this, null), 3);
    }

    @Override
    public final void onPositioned(NodeCoordinates pointerEvent) {
        this.pointerHandler.onPositioned(pointerEvent);
    }

    @Override
    public final void applySemantics(SemanticsConfig semanticsConfiguration) {
        this.pointerHandler.applySemantics(semanticsConfiguration);
    }
}
