/*
 * A singleton function object. instance returns the same object, typed as a function for Java
 * callers.
 */
package unnamed

/** The favourite action of a schedule row before one is bound: it does nothing. */
object NoOpFavoriteListener : (Int, Schedule, Boolean) -> Unit {
    val instance: (Int, Schedule, Boolean) -> Unit get() = this

    override fun invoke(position: Int, schedule: Schedule, isFavorite: Boolean) {}
}
