package groups

import androidx.compose.runtime.Composer

// R8-outlined composer sequence (the same as D0.a_2.e)
object ComposerGroups {
    // endReplaceGroup(); startReplaceGroup(key); rememberedValue()
    @JvmStatic fun rememberedValueInGroup(composer: Composer, key: Int): Any? = D0.a_2.e(composer, key)
}
