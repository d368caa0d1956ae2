/*
 * Supplies the academic record view model on demand. When invoked, it calls getViewModel with the
 * store owner, the optional qualifier and the parameter supplier. The fragment uses it as a lazy
 * initializer, so the parameters are built only on first access.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelLazy extends Lambda implements Function0 {
   public final ViewModelStoreOwner $this_viewModel;
   public final Function0 parameters;
   public final Qualifier qualifier;

   public ViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_viewModel = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      // Always requests AcademicRecordSemesterViewModel, whatever owner it is given.
      return (ViewModel) ViewModelExtensionsKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(AcademicRecordSemesterViewModel.class), this.qualifier, this.parameters);
   }
}
