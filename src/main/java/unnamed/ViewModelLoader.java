/*
 * Resolves a ClassMemberViewModel for a view-model store owner through Koin's getViewModel,
 * passing along an optional qualifier and parameter supplier. ClassMemberFragment wraps it in a
 * lazy delegate with itself as owner and null for both, so resolution happens on the first
 * getViewModel call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelLoader extends Lambda implements Function0 {
    /**
     * Owner whose view-model store scopes the resolved instance.
     */
    public final ViewModelStoreOwner $this_getViewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public ViewModelLoader(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_getViewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return ViewModelExtensionsKt.getViewModel(this.$this_getViewModel, Reflection.getOrCreateKotlinClass(ClassMemberViewModel.class), this.$qualifier, this.$parameters);
    }
}
