/*
 * Adapts a DatabaseOpenHelper to SqliteStore.Producer, returning the helper's writable database on
 * each produce call.
 */
package unnamed;

public final class WritableDatabaseProducer implements SqliteStore.Producer {
    public final DatabaseOpenHelper openHelper;

    public WritableDatabaseProducer(DatabaseOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /**
     * Factory that returns the adapter typed as the Producer interface.
     */
    public static SqliteStore.Producer create(DatabaseOpenHelper openHelper) {
        return new WritableDatabaseProducer(openHelper);
    }

    @Override
    public Object produce() {
        return this.openHelper.getWritableDatabase();
    }
}
