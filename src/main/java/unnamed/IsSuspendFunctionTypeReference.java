/*
 * Property reference object for isSuspendFunctionType: get casts the receiver to KotlinType and
 * returns yj2.isSuspendFunctionType for it, while getName and h give its name and JVM signature.
 */
package unnamed;

public final class IsSuspendFunctionTypeReference extends PropertyReference1 {
   public static final KProperty1 INSTANCE = new IsSuspendFunctionTypeReference();

   @Override
   public Object get(Object receiver) {
      return yj2.isSuspendFunctionType((KotlinType)receiver);
   }

   @Override
   public KDeclarationContainer f() {
      return Reflection.d(yj2.class, "deserialization");
   }

   @Override
   public String getName() {
      return "isSuspendFunctionType";
   }

   @Override
   public String h() {
      return "isSuspendFunctionType(Lorg/jetbrains/kotlin/types/KotlinType;)Z";
   }
}
