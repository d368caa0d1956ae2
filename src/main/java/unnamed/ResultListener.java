/*
 * Callback that receives a ConnectionError as the result of an operation.
 */
package unnamed;

public interface ResultListener {
    void onResult(ConnectionError connectionError);
}
