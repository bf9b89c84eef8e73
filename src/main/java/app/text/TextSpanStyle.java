/*
 * Two shared TextSpanStyle constants with the same tag 7, distinguished only by identity.
 */
package app.text;

public final class TextSpanStyle extends TextSpanBase {
    public static final TextSpanStyle ALPHA = new TextSpanStyle(7);
    public static final TextSpanStyle BETA = new TextSpanStyle(7);

    public TextSpanStyle(int i) {
        super(i);
    }
}
