/*
 * Abstract TaggedType parent of TextSizeFilter that forwards its integer tag unchanged.
 */
package app.text;

import types.TaggedType;

public abstract class TextSizeBase extends TaggedType {
    public TextSizeBase(int i) {
        super(i);
    }
}
