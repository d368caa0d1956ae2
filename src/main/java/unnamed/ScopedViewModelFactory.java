/*
 * A no-argument function used as a lazy initializer. Each invoke asks Koin's getViewModel for an
 * EnrollmentViewModel tied to the owner's view model store, with the given qualifier and parameter
 * supplier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.qualifier.Qualifier;

public final class ScopedViewModelFactory extends Lambda implements Function0
{
    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;


    @Override
    public final BaseViewModel invoke()
    {
        // The class is fixed to EnrollmentViewModel whatever the owner is, and the parameters
        // function is passed through unevaluated.
        return (BaseViewModel) ViewModelExtensionsKt.getViewModel(
                this.owner,
                Reflection.getOrCreateKotlinClass(EnrollmentViewModel.class),
                this.qualifier,
                this.parameters
        );
    }


    public ScopedViewModelFactory(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters)
    {
        super(0);

        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
