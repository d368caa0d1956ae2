/*
 * Generic source that accepts completion listeners typed by its result.
 */
package unnamed;

public interface TaskSource<TResult> {

    void addOnCompleteListener(Listener<TResult> listener);

}
