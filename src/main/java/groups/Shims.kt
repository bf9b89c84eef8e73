package groups

import androidx.compose.runtime.Composer

// R8-outlined composer sequence of the compiled code
object ComposerGroups {
    // endReplaceGroup(); startReplaceGroup(key); rememberedValue(): the next remember in a new group
    @JvmStatic fun rememberedValueInGroup(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
