/*
 * Singleton no-argument function whose invoke builds the argument map for
 * DeprecatedAnnotationDescriptor from ns2.k.b() paired with a z23 holding the text "Deprecated in
 * Java".
 */
package unnamed;

import java.util.Map;

public final class ValueArgumentsInitializer extends vf2<Map<tz2, ? extends z23>> implements ne2<Map<tz2, ? extends z23>> {
   public static final ValueArgumentsInitializer INSTANCE = new ValueArgumentsInitializer();

   @Override
   public final Map<tz2, z23> invoke() {
      z23 message = new z23("Deprecated in Java");
      return qc2.e(hb2.a(ns2.k.b(), message));
   }

   public ValueArgumentsInitializer() {
      super(0);
   }
}
