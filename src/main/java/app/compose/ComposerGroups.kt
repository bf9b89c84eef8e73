package app.compose

import androidx.compose.runtime.Composer

/** R8-outlined composer helper used by the compiled preview lambdas of app.notice. */
object ComposerGroups {
    /** Closes the current replace group, opens the next one under [key] and reads its remembered value. */
    @JvmStatic
    fun restartReplaceGroup(composer: Composer, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
