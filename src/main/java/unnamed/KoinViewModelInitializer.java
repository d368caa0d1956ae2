/*
 * Zero-argument function that resolves TerminalViewModel for a ViewModelStoreOwner through
 * getViewModel. The owner, an optional qualifier and a parameter supplier are captured at
 * construction and passed on unchanged each time invoke runs.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class KoinViewModelInitializer extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;

   /**
    * May be null; RegQTerminalFragment passes null.
    */
   public final Qualifier qualifier;

   /**
    * Forwarded to getViewModel as a supplier and not called here.
    */
   public final Function0 parameters;

   /**
    * Runs on the fragment's first view model access and resolves TerminalViewModel with this
    * owner, qualifier and parameter supplier.
    */
   @Override
   public final ViewModel invoke() {
      return ViewModelExtensionsKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(TerminalViewModel.class), this.qualifier, this.parameters);
   }

   public KoinViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
