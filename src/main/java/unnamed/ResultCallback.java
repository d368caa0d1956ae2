/*
 * Receives a PriorityValue on success, or one plus an ErrorListener on failure.
 */
package unnamed;

public interface ResultCallback<T> {
    void onSuccess(PriorityValue<T> thumb);
    void onError(PriorityValue<T> carrier, ErrorListener error);
}
