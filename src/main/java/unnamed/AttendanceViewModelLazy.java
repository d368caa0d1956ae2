package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the AttendanceViewModel through Koin for the owner on the first read of the fragment's
 * lazy. The qualifier and parameters may be null.
 */
public final class AttendanceViewModelLazy extends Lambda implements Function0 {

    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        Function0 parameters = this.parameters;
        return ViewModelExtensionsKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AttendanceViewModel.class), this.qualifier, parameters);
    }

    public AttendanceViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

}
