/*
 * Supplies the RenamePlanViewModel to a lazy property. The fields keep the owner, qualifier and
 * parameters captured at construction, and each invoke asks Koin for the view model bound to that
 * owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.ViewModelStoreOwner;

public final class RenamePlanViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final RenamePlanViewModel invoke() {
        // Always resolves RenamePlanViewModel for the given owner. The qualifier and parameters
        // are forwarded unchanged.
        return (RenamePlanViewModel) ViewModelExtensionsKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(RenamePlanViewModel.class), qualifier, parameters);
    }

    public RenamePlanViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 for Kotlin's lambda base class, matching Function0's invoke, which takes no
        // arguments.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
