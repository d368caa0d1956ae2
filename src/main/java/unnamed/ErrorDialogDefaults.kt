/*
 * Being a function object, it can be passed wherever a builder setup lambda is expected.
 */
package unnamed

/** The usual setup of a short error alert: an OK button that closes it. */
object ErrorDialogDefaults : (AlertDialogBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder) {
        builder.setPositiveButton(android.R.string.ok)
    }
}
