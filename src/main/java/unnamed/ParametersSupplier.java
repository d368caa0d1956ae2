/*
 * Holds one string and returns a new parameter set containing just that string each time invoke
 * runs. It does the same work as the anonymous suppliers the view model factories build inline.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

// Wraps the given string as the parameters of a dependency lookup.
public final class ParametersSupplier extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
    public final String $value;

    @Override
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(this.$value);
    }

    public ParametersSupplier(String str) {
        super(0);
        this.$value = str;
    }
}
