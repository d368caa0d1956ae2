/*
 * Two source values, CACHE and NETWORK, with no extra data.
 */
package unnamed

enum class DataSource2 {
    CACHE,
    NETWORK
}
