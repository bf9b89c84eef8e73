package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/**
 * The entries of a CreationExtras: its `map`, which lifecycle-viewmodel keeps module-internal
 * (Kotlin cannot read it from here; its JVM getter is public).
 */
final class CreationExtrasMap {
    private CreationExtrasMap() {
    }

    static Map<CreationExtras.Key<?>, Object> of(CreationExtras extras) {
        // The JVM name of Kotlin's internal getter carries the module suffix, so a renamed module
        // breaks this call.
        return extras.getMap$lifecycle_viewmodel_release();
    }
}
