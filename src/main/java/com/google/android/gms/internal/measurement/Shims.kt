package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer

// An R8-outlined piece of compose-runtime's Updater.set(compositeKeyHash, SetCompositeKeyHash),
// which R8 filed under this class
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
