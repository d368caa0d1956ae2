/*
 * Wraps a string value; a() returns the module's built-in string type. toString adds surrounding
 * quotes with no escaping, so abc prints as "abc".
 */
package unnamed;

public final class StringValue extends j23<String> {
   public StringValue(String value) {
      super(value);
      uf2.e(value, "value");
   }

   @Override
   public b83 a(bm2 module) {
      uf2.e(module, "module");
      b83 type = module.u().U();
      uf2.d(type, "module.builtIns.stringType");
      return type;
   }

   @Override
   public String toString() {
      return '"' + this.b() + '"';
   }
}
