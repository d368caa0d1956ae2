package unnamed

/** The contact blocks of the directory dialog; the block group names it when it is built. */
object DirectoryContactBlocks
