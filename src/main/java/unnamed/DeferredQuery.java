/*
 * Deferred database lookup. When called, it fetches the provider's database, asks it to
 * initialize, then runs the query with the three stored strings and returns the result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredQuery implements Callable {
    public final DatabaseProvider provider;
    public final String first;
    public final String second;
    public final String third;

    public DeferredQuery(DatabaseProvider databaseProvider, String first, String second, String third) {
        this.provider = databaseProvider;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // Initialization is requested before the queries are read, so the query runs only after
        // ensureInitialized has returned.
        DatabaseProvider.getDatabase(this.provider).ensureInitialized();
        return DatabaseProvider.getDatabase(this.provider).getQueries().query(this.first, this.second, this.third);
    }
}
