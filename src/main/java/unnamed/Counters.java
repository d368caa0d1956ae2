/*
 * Five public mutable long tallies that callers update directly.
 */
package unnamed;

public final class Counters {
    public long requests;
    public long hits;
    public long misses;
    public long errors;
    public long retries;
}
