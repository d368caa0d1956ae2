/*
 * Describes a closeable store that saves, updates, counts, checks for and lists event records
 * keyed by EntityConverter values, and can update a timestamp per key.
 */
package unnamed;

import java.io.Closeable;

public interface EventStorage extends Closeable
{
    Iterable<EntityConverter> getAllEvents();
    
    long countEvents(final EntityConverter p0);
    
    boolean containsEvent(final EntityConverter p0);
    
    void updateEvents(final Iterable<EventContext> p0);
    
    int getCount();
    
    void saveEvents(final Iterable<EventContext> p0);
    
    Iterable<EventContext> getEventsFor(final EntityConverter p0);
    
    void updateTimestamp(final EntityConverter p0, final long p1);
    
    EventContext findEvent(final EntityConverter p0, final EventPayload p1);
}
