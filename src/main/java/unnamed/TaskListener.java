/*
 * Callback contract reporting a SelectableItem on success, a Throwable on error, and completion.
 */
package unnamed;

public interface TaskListener {
    void onSuccess(SelectableItem course);
    void onError(Throwable t);
    void onComplete();
}
