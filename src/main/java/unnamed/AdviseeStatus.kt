package unnamed

/** An advisee's advising status, as the advisor's status view holds it. */
class AdviseeStatus
