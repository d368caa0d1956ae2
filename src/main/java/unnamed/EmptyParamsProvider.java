package unnamed;

public final class EmptyParamsProvider extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
    public static final EmptyParamsProvider INSTANCE;

    @Override
    public final ParametersHolder invoke() {
        // Each call builds a new holder that carries one string argument.
        return ParametersFactory.of("");
    }

    public EmptyParamsProvider() {
        super(0);
    }

    static {
        INSTANCE = new EmptyParamsProvider();
    }
}
