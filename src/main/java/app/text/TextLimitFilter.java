/*
 * TaggedType exposing one shared INSTANCE built with tag 7.
 */
package app.text;

import types.TaggedType;

public final class TextLimitFilter extends TaggedType {
    public static final TextLimitFilter INSTANCE = new TextLimitFilter(7);

    public TextLimitFilter(int i) {
        super(i);
    }
}
