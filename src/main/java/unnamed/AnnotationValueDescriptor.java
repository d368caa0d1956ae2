/*
 * Describes an annotation whose value arguments are built lazily. The resolver's e().a wraps a
 * lambda that asks os2.c.a for a constant from c(). A constant becomes a one-entry map keyed by
 * ns2.k.c(); otherwise rc2.i() is used. a() reads the stored result through r63.a with the single
 * property reference.
 */
package unnamed;

import java.util.Map;

public final class AnnotationValueDescriptor extends ms2 {

    /**
     * The one element describes the allValueArguments property and is the third argument of the
     * r63.a call in a().
     */
    public static final mh2[] delegatedProperties = {
            gg2.f(
                    new bg2(gg2.b(AnnotationValueDescriptor.class), "allValueArguments",
                            "getAllValueArguments()Ljava/util/Map;"))
    };


    public final n63 valueArguments;

    @Override
    public Map<tz2, j23<?>> a() {
        // The raw Map cast drops the wildcard from the lambda's declared result type.
        return (Map) r63.a(this.valueArguments, this, delegatedProperties[0]);
    }

    public AnnotationValueDescriptor(su2 annotation, pt2 resolver) {
        super(resolver, annotation, ck2.a.C);
        uf2.e(annotation, "annotation");
        uf2.e(resolver, "c");


        // lazily computes the value arguments of the annotation
        final class ValueArgumentsLambda extends vf2<Map<tz2, ? extends j23<?>>> implements ne2<Map<tz2, ? extends j23<?>>> {

            @Override
            public final Map<tz2, j23<?>> invoke() {
                // A null from os2.c.a means no constant was found, which sends control to rc2.i()
                // below.
                j23 constant = os2.c.a(AnnotationValueDescriptor.this.c());
                Map arguments;
                if(constant != null) {
                    arguments = qc2.e(hb2.a(ns2.k.c(), constant));
                } else {
                    arguments = null;
                }

                // The lambda falls back to rc2.i() rather than returning null when no constant map
                // was built.
                return arguments == null ? rc2.i() : arguments;
            }

            public ValueArgumentsLambda() {
                super(0);
            }
        }

        // The lambda is built only after both parameters pass uf2.e, and whatever resolver.e().a
        // returns is kept as valueArguments for a().
        this.valueArguments = resolver.e().a(new ValueArgumentsLambda());
    }
}
