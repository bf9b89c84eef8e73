/*
 * Defines nine shared TextInputFilter constants, all built with the same tag 7. They therefore
 * differ only by object identity: == tells them apart, while their tag does not.
 */
package app.text;

public final class TextInputFilter extends TextFilterBase {
    public static final TextInputFilter ALPHA = new TextInputFilter(7);
    public static final TextInputFilter BETA = new TextInputFilter(7);
    public static final TextInputFilter GAMMA = new TextInputFilter(7);
    public static final TextInputFilter DELTA = new TextInputFilter(7);
    public static final TextInputFilter EPSILON = new TextInputFilter(7);
    public static final TextInputFilter ZETA = new TextInputFilter(7);
    public static final TextInputFilter ETA = new TextInputFilter(7);
    public static final TextInputFilter THETA = new TextInputFilter(7);
    public static final TextInputFilter IOTA = new TextInputFilter(7);

    public TextInputFilter(int i) {
        super(i);
    }
}
