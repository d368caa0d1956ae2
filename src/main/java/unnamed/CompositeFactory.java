/*
 * Builds an AppDatabase from four providers: two of Clock, one of Cache and one of
 * DatabaseOpenHelper. The constructor and create() only store them. Each get() call asks every
 * provider for a value and passes the values to a new AppDatabase in the order a, b, c, d, so the
 * two Clock providers must not be swapped.
 */
package unnamed;

public final class CompositeFactory implements l02<AppDatabase> {
public final la2<Clock> aProvider;

public final la2<Clock> bProvider;

public final la2<Cache> cProvider;

public final la2<DatabaseOpenHelper> dProvider;

  public CompositeFactory(la2<Clock> aProvider,
      la2<Clock> bProvider,
      la2<Cache> cProvider,
      la2<DatabaseOpenHelper> dProvider) {
    this.aProvider = aProvider;
    this.bProvider = bProvider;
    this.cProvider = cProvider;
    this.dProvider = dProvider;
  }

  @Override
  public AppDatabase get() {
    return new AppDatabase(
        aProvider.get(), bProvider.get(), cProvider.get(), dProvider.get());
  }

  public static CompositeFactory create(
      la2<Clock> aProvider,
      la2<Clock> bProvider,
      la2<Cache> cProvider,
      la2<DatabaseOpenHelper> dProvider) {
    return new CompositeFactory(aProvider, bProvider, cProvider, dProvider);
  }
}
