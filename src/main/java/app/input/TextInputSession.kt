package app.input

// Compile-only: the text-input session that ForwardingCollector kind 4 restarts.
interface TextInputSession {
    fun restartInput()
}
