/*
 * Abstract holder of an event time in milliseconds, a converter and an event; create returns an
 * EventContextImpl.
 */
package unnamed;

public abstract class EventContext {

    public static EventContext create(long eventMillis, EntityConverter converter, EventInternal event) {
        return new EventContextImpl(eventMillis, converter, event);
    }

    public abstract EventInternal getPriority();
    public abstract long getEventMillis();
    public abstract EntityConverter getPayload();

}
