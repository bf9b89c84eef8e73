/*
 * TaggedType exposing one shared INSTANCE, also built with tag 7.
 */
package app.text;

import types.TaggedType;

public final class TextMaxFilter extends TaggedType {
    public static final TextMaxFilter INSTANCE = new TextMaxFilter(7);

    public TextMaxFilter(int i) {
        super(i);
    }
}
