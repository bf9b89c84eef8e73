/*
 * Abstract TaggedType parent of TextSpanStyle that forwards its integer tag unchanged.
 */
package app.text;

import types.TaggedType;

public abstract class TextSpanBase extends TaggedType {
    public TextSpanBase(int i) {
        super(i);
    }
}
