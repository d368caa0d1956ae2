/*
 * Names the two places data can come from: the cache or the network.
 */
package unnamed

enum class DataSource {
    CACHE, NETWORK
}
