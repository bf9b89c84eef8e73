/*
 * Four shared TextSizeFilter constants, each created with tag 7, so only reference identity
 * distinguishes one from another.
 */
package app.text;

public final class TextSizeFilter extends TextSizeBase {
    public static final TextSizeFilter ALPHA = new TextSizeFilter(7);
    public static final TextSizeFilter BETA = new TextSizeFilter(7);
    public static final TextSizeFilter GAMMA = new TextSizeFilter(7);
    public static final TextSizeFilter DELTA = new TextSizeFilter(7);

    public TextSizeFilter(int i) {
        super(i);
    }
}
