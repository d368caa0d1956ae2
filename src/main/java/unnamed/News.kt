package unnamed

/** The Today tab's rows name the news article News. */
typealias News = NewsDetail
