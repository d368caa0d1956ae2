package unnamed

/** The remote source of the advisee repository (EventRepository3); no screen of the student app loads from it. */
class EventRemoteSource
