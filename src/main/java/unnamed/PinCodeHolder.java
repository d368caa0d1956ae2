/*
 * Holds an enabled flag and a data source, exposed unchanged through getters.
 */
package unnamed;

public final class PinCodeHolder {
    public a31<Boolean> enabledFlag;
    public Repository<?> dataSource;

    public final a31<Boolean> getEnabledFlag() {
        return enabledFlag;
    }

    public final Repository<?> getDataSource() {
        return dataSource;
    }
}
