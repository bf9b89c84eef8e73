package style

/** Resolved text direction. */
enum class TextDir { Ltr, Rtl }
