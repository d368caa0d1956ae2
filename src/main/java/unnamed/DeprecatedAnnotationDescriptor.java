/*
 * Annotation descriptor whose value arguments are built lazily by ValueArgumentsInitializer on the
 * first call to a(), then read through the lazy value using the single delegated-property entry.
 */
package unnamed;

import java.util.Map;

public final class DeprecatedAnnotationDescriptor extends ms2 {
   public static final mh2[] delegatedProperties = new mh2[]{gg2.f(new bg2(gg2.b(DeprecatedAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
   public final n63 valueArgumentsLazy;

   public DeprecatedAnnotationDescriptor(su2 annotation, pt2 c) {
      super(c, annotation, ck2.a.t);
      uf2.e(c, "c");
      this.valueArgumentsLazy = c.e().a(ValueArgumentsInitializer.INSTANCE);
   }

   @Override
   public Map<tz2, j23<?>> a() {
      n63 lazyValue = this.valueArgumentsLazy;
      mh2 property = delegatedProperties[0];
      return (Map)r63.a(lazyValue, this, property);
   }
}
