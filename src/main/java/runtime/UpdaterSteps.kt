package runtime

import androidx.compose.runtime.Composer

// The outlined piece of compose-runtime's Updater.set(compositeKeyHash, SetCompositeKeyHash) that
// runs when the hash changed
object UpdaterSteps {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberAndApply(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        // The hash is stored first so the next comparison sees it, then block is scheduled against
        // the node.
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
