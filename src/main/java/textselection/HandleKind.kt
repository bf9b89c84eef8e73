package textselection

/** The three text selection handles. */
enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
