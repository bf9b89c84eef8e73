/*
 * Character buffer view whose length is the distance from offset to limit. The kind passed at
 * construction is stored, but length and toString return the same results for every kind.
 */
package app.measure;

public final class TextBuffer {
    public final int kind;
    public char[] chars;
    public int limit;
    public int offset;
    public int start;

    public TextBuffer(int i) {
        this.kind = i;
    }

    public final int length() {
        switch (this.kind) {
            case 0:
                return this.limit - this.offset;
            default:
                return this.limit - this.offset;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
