/*
 * Holds a short as an unsigned-short constant. a looks up the class through vl2.a with ck2.a.e0
 * and returns its q() type. If the class or its type is missing, a returns an error type carrying
 * the message below. toString prints the raw signed value, so -1 prints as -1.toUShort().
 */
package unnamed;

public final class UShortValue extends e33<Short> {
   public UShortValue(short value) {
      super(value);
   }

   @Override
   public u73 a(bm2 module) {
      uf2.e(module, "module");
      dl2 descriptor = vl2.a(module, ck2.a.e0);
      b83 type;
      if (descriptor != null) {
         type = descriptor.q();
         if (type != null) {
            return type;
         }
      }

      type = n73.j("Unsigned type UShort not found");
      uf2.d(type, "ErrorUtils.createErrorTy\u2026d type UShort not found\")");
      return type;
   }

   @Override
   public String toString() {
      return "" + (int) ((Number) this.b()).shortValue() + ".toUShort()";
   }
}
