package D0

import androidx.compose.runtime.Composer

// R8-outlined composer sequence of the compiled code
object a_2 {
    // endReplaceGroup(); startReplaceGroup(key); rememberedValue(): the next remember in a new group
    @JvmStatic fun e(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
