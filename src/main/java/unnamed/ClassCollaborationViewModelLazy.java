/*
 * Supplies a ClassCollaborationViewModel on demand: the constructor stores the owner, qualifier
 * and parameter supplier, and each invoke hands all three, with the view model's class, to
 * ViewModelExtensionsKt.getViewModel. Nothing is resolved until invoke runs.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ClassCollaborationViewModelLazy extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;
   public final Qualifier qualifier;
   public final Function0 parameters;

   @Override
   public final ViewModel invoke() {
      // Resolves a ClassCollaborationViewModel for owner and passes the qualifier and parameters
      // through unchanged.
      return ViewModelExtensionsKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(ClassCollaborationViewModel.class), this.qualifier, this.parameters);
   }

   public ClassCollaborationViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
      // The arity given to Lambda is 0, which matches the no-argument invoke that Function0
      // requires.
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
