/*
 * A shared CreationExtras with no entries: get returns null for every key.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    @Override
    public final Object get(CreationExtras.Key key) {
        return null;
    }
}
