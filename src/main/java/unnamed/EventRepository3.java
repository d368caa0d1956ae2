/*
 * Declares a repository built from an EventLocalSource and an EventRemoteSource.
 */
package unnamed;

public final class EventRepository3 {

    public EventRepository3(EventLocalSource localSource, EventRemoteSource remoteSource) {
      super();
   }
}
