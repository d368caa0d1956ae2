/*
 * Stateless singleton error listener that passes each reported exception to Logger2.log.
 */
package unnamed;

public final class LogErrorListener implements ErrorListener {
    public static final LogErrorListener INSTANCE = new LogErrorListener();

    public static ErrorListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onError(Exception exception) {
        Logger2.log(exception);
    }
}
