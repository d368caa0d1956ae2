/*
 * Converts plain Java constants into j23 value objects: boxed primitives, strings, primitive
 * arrays and null. createValue dispatches on the runtime type. Primitive arrays go through
 * createArrayValue, which converts each element by calling createValue again and wraps the results
 * in an e23 with a ComponentTypeProvider that resolves the element type later from a bm2.
 * createTypedArrayValue builds an e23 from values that are already converted, with a fixed type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationValueFactory {
    public static final AnnotationValueFactory INSTANCE = new AnnotationValueFactory();

    /**
     * The null check comes last because instanceof is false for null; any other unhandled type,
     * such as an Object array or an enum, yields null.
     */
    public final j23<?> createValue(Object value) {
        if (value instanceof Byte) {
            return new g23(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new y23(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new p23(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new v23(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new h23(((Character) value).charValue());
        }
        if (value instanceof Float) {
            return new o23(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new l23(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new f23(((Boolean) value).booleanValue());
        }
        if (value instanceof String) {
            return new z23((String) value);
        }
        // Each primitive array becomes a List through an ArraysKt helper and is paired with its
        // ak2 constant; for example, new int[]{1, 2} becomes an e23 holding two p23 values, typed
        // INT.
        if (value instanceof byte[]) {
            return createArrayValue(ArraysKt.N((byte[]) value), ak2.BYTE);
        }
        if (value instanceof short[]) {
            return createArrayValue(ArraysKt.U((short[]) value), ak2.SHORT);
        }
        if (value instanceof int[]) {
            return createArrayValue(ArraysKt.R((int[]) value), ak2.INT);
        }
        if (value instanceof long[]) {
            return createArrayValue(ArraysKt.S((long[]) value), ak2.LONG);
        }
        if (value instanceof char[]) {
            return createArrayValue(ArraysKt.O((char[]) value), ak2.CHAR);
        }
        if (value instanceof float[]) {
            return createArrayValue(ArraysKt.Q((float[]) value), ak2.FLOAT);
        }
        if (value instanceof double[]) {
            return createArrayValue(ArraysKt.P((double[]) value), ak2.DOUBLE);
        }
        if (value instanceof boolean[]) {
            return createArrayValue(ArraysKt.V((boolean[]) value), ak2.BOOLEAN);
        }
        if (value == null) {
            return new w23();
        }
        return null;
    }

    public final e23 createArrayValue(List<?> list, ak2 componentType) {
        Iterable items = CollectionsKt.w0(list);
        ArrayList destination = new ArrayList();
        // Elements for which createValue returns null are dropped, so the result can be shorter
        // than the input.
        for (Object item : items) {
            j23<?> createValue = createValue(item);
            if (createValue != null) {
                destination.add(createValue);
            }
        }
        return new e23(destination, new ComponentTypeProvider(componentType));
    }

    /**
     * Unlike createArrayValue, the elements are taken as given and the type is fixed, so the
     * provider ignores its module argument.
     */
    public final e23 createTypedArrayValue(List<? extends j23<?>> value, u73 type) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        return new e23(value, new ConstantTypeProvider(type));
    }
}
