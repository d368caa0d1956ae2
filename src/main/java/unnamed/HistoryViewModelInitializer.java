/*
 * A deferred Koin lookup that resolves a HistoryViewModel for the stored owner, qualifier and
 * parameters only when invoke runs. ListFragment wraps it in a lazy delegate, so the lookup
 * happens on the first getViewModel call, with the fragment as owner and a null qualifier and null
 * parameters.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class HistoryViewModelInitializer extends Lambda implements Function0 {
	public final ViewModelStoreOwner owner;
	public final Qualifier qualifier;
	public final Function0 parameters;

	@Override
	public final ViewModel invoke() {
		return ViewModelExtensionsKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), qualifier, parameters);
	}

	public HistoryViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}
}
