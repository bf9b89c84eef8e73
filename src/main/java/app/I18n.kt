package app

/** Compile-only stand-in: builds a localized model for a language tag. */
object I18n {
    fun build(lang: Any?): Any? = lang
}

/** Compile-only stand-in: a model draft that names its language. */
class ModelDraft(val lang: Any?)
