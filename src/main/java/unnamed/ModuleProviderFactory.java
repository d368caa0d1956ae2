/*
 * Singleton factory that supplies a Clock from WidgetFactory.createSecondary and fails with the
 * given message if that returns null; get and provideClock follow the same path.
 */
package unnamed;

public final class ModuleProviderFactory implements Factory<Clock>
{
    public static final ModuleProviderFactory INSTANCE = new ModuleProviderFactory();

    public static ModuleProviderFactory getInstance()
    {
        return ModuleProviderFactory.INSTANCE;
    }

    public static Clock provideClock()
    {
        Clock clock = WidgetFactory.createSecondary();
        ProviderChecks.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        return (Clock) clock;
    }

    @Override
    public Clock get()
    {
        return provideClock();
    }
}
