/*
 * Abstract TaggedType parent of TextInputFilter that passes its integer tag straight to
 * TaggedType.
 */
package app.text;

import types.TaggedType;

public abstract class TextFilterBase extends TaggedType {
    public TextFilterBase(int i) {
        super(i);
    }
}
