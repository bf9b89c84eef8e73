/*
 * Finds a ViewModelStoreOwner from the Android view that hosts the composition. It reads
 * LocalView, and ViewTreeViewModelStoreOwner.get then searches that view and its ancestors,
 * returning null if none of them has an owner.
 */
package app.viewmodel2;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewTreeOwnerFinder {
    public static final ViewModelStoreOwner findViewTreeViewModelStoreOwner(Composer composer, int i) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
