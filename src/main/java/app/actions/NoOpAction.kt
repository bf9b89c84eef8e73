package app.actions

/** The compiled previews' do-nothing callback; [kind] is kept from the merged lambda class. */
class NoOpAction(kind: Int) : () -> Unit {
    override fun invoke() {}
}
