package unnamed

/** The local source of the advisee repository (EventRepository3); no screen of the student app loads from it. */
class EventLocalSource
