/*
 * Zero-argument function reference bound to a RegQTerminalFragment. invoke calls transferTriggered
 * through the fragment's static onTransferTriggered accessor and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class TransferTriggerAction extends FunctionReferenceImpl implements Function0 {
   public final void transferTriggered() {
      RegQTerminalFragment.onTransferTriggered((RegQTerminalFragment)this.receiver);
   }

   @Override
   public Object invoke() {
      this.transferTriggered();
      return Unit.INSTANCE;
   }

   public TransferTriggerAction(RegQTerminalFragment fragment) {
      // Arity 0, with the fragment as the receiver that transferTriggered casts back.
      super(0, fragment, RegQTerminalFragment.class, "transferTriggered", "transferTriggered()V", 0);
   }
}
