/*
 * Wraps the first definition parameter in a new EnrollmentKey on every call; the Koin scope is not
 * consulted.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EnrollmentKeyFactory extends Lambda<EnrollmentKey> implements Function2<Scope, DefinitionParameters, EnrollmentKey> {
    public static final EnrollmentKeyFactory INSTANCE = new EnrollmentKeyFactory();

    @Override
    public final EnrollmentKey invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // The caller must pass at least one parameter. A non-String first value fails this cast
        // with ClassCastException.
        String value = (String) params.get(0);
        return new EnrollmentKey(value);
    }

    public EnrollmentKeyFactory() {
        super(2);
    }
}
