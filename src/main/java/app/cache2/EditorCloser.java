/*
 * Closeable adapter that forwards close to its Editor, so the editor's once-only release logic
 * applies.
 */
package app.cache2;

import java.io.Closeable;

public final class EditorCloser implements Closeable {
    public final Editor editor;

    public EditorCloser(Editor editor2) {
        this.editor = editor2;
    }

    @Override
    public final void close() {
        this.editor.close();
    }
}
