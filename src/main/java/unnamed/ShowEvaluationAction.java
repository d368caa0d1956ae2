/*
 * Function reference bound to a RegQTerminalFragment. invoke unboxes a Number to long, casts two
 * Strings and calls the fragment's showEvaluation, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ShowEvaluationAction extends FunctionReferenceImpl implements Function3 {
   public final void showEvaluation(long queueId, String serviceEnroll, String queueDate) {
      // Null strings fail here, named p2 and p3, before reaching the fragment.
      Intrinsics.checkNotNullParameter(serviceEnroll, "p2");
      Intrinsics.checkNotNullParameter(queueDate, "p3");
      ((RegQTerminalFragment)this.receiver).showEvaluation(queueId, serviceEnroll, queueDate);
   }

   @Override
   public Object invoke(Object queueId, Object serviceEnroll, Object queueDate) {
      this.showEvaluation(((Number)queueId).longValue(), (String)serviceEnroll, (String)queueDate);
      return Unit.INSTANCE;
   }

   public ShowEvaluationAction(RegQTerminalFragment fragment) {
      // Arity 3, the fragment as receiver, and the target's name and JVM signature.
      super(3, fragment, RegQTerminalFragment.class, "showEvaluation", "showEvaluation(JLjava/lang/String;Ljava/lang/String;)V", 0);
   }
}
