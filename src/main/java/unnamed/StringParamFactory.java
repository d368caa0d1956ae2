/*
 * Wraps the first definition parameter in a new StringParam on each invoke. Like
 * EnrollmentKeyFactory and ScheduleCacheFactory, it reads nothing from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StringParamFactory extends Lambda<StringParam> implements Function2<Scope, DefinitionParameters, StringParam> {
    public static final StringParamFactory INSTANCE = new StringParamFactory();

    @Override
    public final StringParam invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Requires a parameter at index 0 whose value is a String or null; any other type fails
        // the cast.
        String value = (String) params.get(0);
        return new StringParam(value);
    }

    public StringParamFactory() {
        super(2);
    }
}
