package unnamed;

public interface EventListener {
    /**
     * Each call passes one event together with the ErrorListener that goes with it.
     */
    void onEvent(Event event, ErrorListener errorListener);
}
