/*
 * A shared no-argument function that builds new Koin definition parameters holding one string
 * value each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

public final class EmptyParamsProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
    public static final EmptyParamsProvider INSTANCE;

    @Override
    public final DefinitionParameters invoke() {
        // A fresh parameters object is made on every call rather than cached.
        return DefinitionParametersKt.parametersOf("");
    }

    public EmptyParamsProvider() {
        super(0);
    }

    static {
        INSTANCE = new EmptyParamsProvider();
    }
}
