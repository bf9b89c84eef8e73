package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.node.ComposeUiNode.Companion: the node factory and setters the
 * compiled layout code hands to the composer (ComposeUiNode is @PublishedApi internal, so Kotlin
 * cannot name it; the fields are raw).
 */
public final class ComposeUiNode {
    // ComposeUiNode.Constructor
    public static final Function0 Constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    // ComposeUiNode.SetModifier
    public static final Function2 SetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
    // ComposeUiNode.SetResolvedCompositionLocals
    public static final Function2 SetResolvedCompositionLocals =
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // ComposeUiNode.SetMeasurePolicy
    public static final Function2 SetMeasurePolicy =
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    // ComposeUiNode.SetCompositeKeyHash
    public static final Function2 SetCompositeKeyHash =
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
}
