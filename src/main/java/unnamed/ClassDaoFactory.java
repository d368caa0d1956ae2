/*
 * Supplies a new ClassDao on each invoke, created with its no-argument constructor. The scope is
 * never queried and the parameters are unused, so this definition has no dependencies.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ClassDaoFactory extends Lambda<ClassDao> implements Function2<Scope, DefinitionParameters, ClassDao> {
    public static final ClassDaoFactory INSTANCE = new ClassDaoFactory();

    @Override
    public final ClassDao invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ClassDao();
    }

    public ClassDaoFactory() {
        super(2);
    }
}
