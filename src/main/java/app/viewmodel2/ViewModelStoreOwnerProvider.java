/*
 * Resolves the ViewModelStoreOwner for the current composition. It first reads the
 * LocalViewModelStoreOwner composition local, and only when that gives null asks
 * ViewTreeOwnerFinder for the hosting view's owner. The local is created once, with structural
 * equality and an IndexedAction factory for its default.
 */
package app.viewmodel2;

import actions.IndexedAction;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ViewModelStoreOwnerProvider {
    public static final ViewModelStoreOwnerProvider INSTANCE = new ViewModelStoreOwnerProvider();
    public static final ProvidableCompositionLocal LocalViewModelStoreOwner;

    static {
        IndexedAction factory = new IndexedAction(11);
        LocalViewModelStoreOwner = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
    }

    public final ViewModelStoreOwner getCurrent(Composer $composer, int $changed) {
        ViewModelStoreOwner current = (ViewModelStoreOwner) $composer.consume(LocalViewModelStoreOwner);
        if (current == null) {
            // Nothing provided through the composition, fall back to the hosting view tree
            $composer.startReplaceGroup(1260197609);
            current = ViewTreeOwnerFinder.findViewTreeViewModelStoreOwner($composer, 0);
        } else {
            // Distinct group keys keep the two branches' slots apart. The result can still be null
            // when neither source has an owner.
            $composer.startReplaceGroup(1260196493);
        }
        $composer.endReplaceGroup();
        return current;
    }
}
