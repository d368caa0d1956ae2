/*
 * Supplies a PostInteractionViewModel for the given owner by calling
 * ViewModelExtensionsKt.getViewModel with the stored qualifier and parameter function, both of
 * which may be null. The fragment wraps it in a Lazy, so the view model is requested on first
 * access only.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {

    @Override
    public final ViewModel invoke() {
        return ViewModelExtensionsKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(PostInteractionViewModel.class), qualifier, parameters);
    }

    public ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

}
