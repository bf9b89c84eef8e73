package L0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 name of androidx.compose.ui.node.ComposeUiNode.Companion: the node factory and setters the
 * compiled layout code hands to the composer (ComposeUiNode is @PublishedApi internal, so Kotlin
 * cannot name it; the fields are raw).
 */
public final class i_2 {
    // ComposeUiNode.Constructor
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    // ComposeUiNode.SetModifier
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    // ComposeUiNode.SetResolvedCompositionLocals
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    // ComposeUiNode.SetMeasurePolicy
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    // ComposeUiNode.SetCompositeKeyHash
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
