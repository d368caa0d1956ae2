/*
 * Wraps a dl2 descriptor so it can serve as both an e43 and a g43. b returns the descriptor's q()
 * type, and toString prints that type inside Class{...}. Equality and the hash code depend only on
 * the descriptor, so two wrappers around the same descriptor are equal.
 */
package unnamed;

public class ClassTypeWrapper implements e43, g43 {
   public final dl2 classDescriptor;
   /**
    * Holds the same descriptor as classDescriptor.
    */
   public final dl2 descriptor;

   public ClassTypeWrapper(dl2 classDescriptor, ClassTypeWrapper original) {
      uf2.e(classDescriptor, "classDescriptor");
      this.classDescriptor = classDescriptor;
      this.descriptor = classDescriptor;
   }

   @Override
   public final dl2 l() {
      return this.classDescriptor;
   }

   @Override
   public b83 b() {
      b83 type = this.classDescriptor.q();
      uf2.d(type, "classDescriptor.defaultType");
      return type;
   }

   @Override
   public boolean equals(Object other) {
      dl2 ownDescriptor = this.classDescriptor;
      ClassTypeWrapper wrapper = null;
      if (other instanceof ClassTypeWrapper) {
         wrapper = (ClassTypeWrapper)other;
      }

      boolean equal;
      Object otherDescriptor;
      if (wrapper != null) {
         otherDescriptor = wrapper.classDescriptor;
      } else {
         otherDescriptor = null;
      }

      if (uf2.a(ownDescriptor, otherDescriptor)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // Uses only the descriptor, matching equals.
      return this.classDescriptor.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Class{");
      builder.append(this.b());
      builder.append("}");
      return builder.toString();
   }
}
