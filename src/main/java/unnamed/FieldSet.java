/*
 * Stores the values of descriptor-keyed fields in the map yt1, where a repeated field holds a List
 * and any other field holds a single object. setField checks each value's Java type against the
 * descriptor's lite type and copies repeated lists before storing them. mergeFrom instead folds
 * another set in: repeated elements are appended, message values are combined through the
 * descriptor's mergeMessage, and byte arrays are copied. Values of type rt1 are stored as given
 * and unwrapped with d() by getField and mergeFromField. hasLazyField decides whether iterator
 * wraps its entries. makeImmutable runs the map's o() once and sets the immutable flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FieldSet<FieldDescriptorType extends FieldSet.FieldSetDescriptor<FieldDescriptorType>> {
    public final yt1<FieldDescriptorType, Object> fields;
    public boolean immutable;
    /**
     * Set to true by setField when it stores an rt1 value, and copied by clone; nothing shown
     * resets it.
     */
    public boolean hasLazyField = false;

    static {
        new FieldSet<>(true);
    }

    public interface FieldSetDescriptor<T extends FieldSetDescriptor<T>> extends Comparable<T> {
        du1.c getLiteJavaType();

        du1.b getLiteType();

        boolean isRepeated();

        /**
         * mergeFromField calls this with a builder taken from the stored message and the incoming
         * message, then builds the result with b().
         */
        tt1.a mergeMessage(tt1.a builder, tt1 message);
    }

    public FieldSet() {
        this.fields = yt1.p(16);
    }

    public static <T extends FieldSetDescriptor<T>> FieldSet<T> newInstance() {
        return new FieldSet<>();
    }

    /**
     * Only byte arrays are copied, so the two sets do not share one mutable array; a 3-byte array
     * gives a new 3-byte array with the same contents. Every other value, null included, is
     * returned unchanged.
     */
    public final Object copyIfByteArray(Object obj) {
        if (!(obj instanceof byte[])) {
            return obj;
        }
        byte[] source = (byte[]) obj;
        byte[] copy = new byte[source.length];
        System.arraycopy(source, 0, copy, 0, source.length);
        return copy;
    }

    public final void mergeFromField(Map.Entry<FieldDescriptorType, Object> entry) {
        Object obj;
        FieldDescriptorType key = entry.getKey();
        Object value = entry.getValue();
        // The incoming rt1 is unwrapped first, so a merge never stores an rt1 and never sets
        // hasLazyField.
        if (value instanceof rt1) {
            value = ((rt1) value).d();
        }
        // For a repeated key, the list already stored in this set is appended to in place. For
        // example, existing [a, b] merged with incoming [c] gives [a, b, c].
        if (key.isRepeated()) {
            Object existingList = getField(key);
            if (existingList == null) {
                existingList = new ArrayList();
            }
            // For a repeated key the incoming value must be a List; anything else throws
            // ClassCastException here.
            for (Object element : (List) value) {
                ((List) existingList).add(copyIfByteArray(element));
            }
            this.fields.put(key, existingList);
            return;
        }
        if (key.getLiteJavaType() == du1.c.MESSAGE) {
            Object existing = getField(key);
            // The first message for a key is stored directly. Later messages are merged into it:
            // d() on the stored message gives a builder, mergeMessage combines the two, and b()
            // builds the stored result.
            if (existing == null) {
                this.fields.put(key, copyIfByteArray(value));
                return;
            }
            obj = key.mergeMessage(((tt1) existing).d(), (tt1) value).b();
        } else {
            // A non-message scalar overwrites any earlier value, so the last merged value wins.
            obj = copyIfByteArray(value);
        }
        this.fields.put(key, obj);
    }

    public void setField(FieldDescriptorType fieldDescriptorType, Object obj) {
        // A repeated value must be a List. It is copied into a new ArrayList, so later changes to
        // the caller's list do not reach this set, and each element is type-checked.
        if (fieldDescriptorType.isRepeated()) {
            if (obj instanceof List) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((List) obj);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object element = arrayList.get(i);
                    i++;
                    verifyType(fieldDescriptorType.getLiteType(), element);
                }
                obj = arrayList;
            } else {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
        } else {
            verifyType(fieldDescriptorType.getLiteType(), obj);
        }
        if (obj instanceof rt1) {
            this.hasLazyField = true;
        }
        this.fields.put(fieldDescriptorType, obj);
    }

    public Object getField(FieldDescriptorType fieldDescriptorType) {
        Object obj = this.fields.get(fieldDescriptorType);
        // An rt1 is unwrapped through d(), so callers never see the stored wrapper. A missing key
        // yields whatever the map returns for it.
        return obj instanceof rt1 ? ((rt1) obj).d() : obj;
    }

    public boolean isImmutable() {
        return this.immutable;
    }

    public Iterator<Map.Entry<FieldDescriptorType, Object>> iterator() {
        if (this.hasLazyField) {
            // rt1.c wraps the entry iterator, and is used only once an rt1 value has been stored
            // through setField.
            return new rt1.c<>(this.fields.entrySet().iterator());
        }
        return this.fields.entrySet().iterator();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Equality depends only on the stored map. The immutable and hasLazyField flags are
        // ignored, and rt1 values are compared as stored, not unwrapped.
        return this.fields.equals(((FieldSet) obj).fields);
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // The guard means o() runs only on the first call.
            this.fields.o();
            this.immutable = true;
        }
    }

    public void mergeFrom(FieldSet<FieldDescriptorType> fieldSet) {
        // The source is walked in two passes: entries by index through i() and h(), then the
        // entries returned by l(). Every entry goes through mergeFromField.
        for (int i = 0; i < fieldSet.fields.i(); i++) {
            mergeFromField(fieldSet.fields.h(i));
        }
        Iterator<Map.Entry<FieldDescriptorType, Object>> it = fieldSet.fields.l().iterator();
        while (it.hasNext()) {
            mergeFromField(it.next());
        }
    }

    @Override // java.lang.Object
    public FieldSet<FieldDescriptorType> clone() {
        // Each entry is replayed through setField, so lists are copied and types are checked
        // again. setField does not call copyIfByteArray, so byte arrays and message objects stay
        // shared with this set.
        FieldSet<FieldDescriptorType> newInstance = newInstance();
        for (int i = 0; i < this.fields.i(); i++) {
            Map.Entry<FieldDescriptorType, Object> entry = this.fields.h(i);
            newInstance.setField(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<FieldDescriptorType, Object> entry : this.fields.l()) {
            newInstance.setField(entry.getKey(), entry.getValue());
        }
        // This is set directly as well, after the replay above.
        newInstance.hasLazyField = this.hasLazyField;
        return newInstance;
    }

    public int hashCode() {
        return this.fields.hashCode();
    }

    // Creates an empty set that is immutable from the start.
    public FieldSet(boolean forDefaultInstance) {
        // The map starts from yt1.p(0), not the 16 the public constructor uses, and is made
        // immutable at once.
        this.fields = yt1.p(0);
        makeImmutable();
    }

    public static void verifyType(du1.b fieldType, Object obj) {
        boolean matches;
        // throws NullPointerException for null values
        obj.getClass();
        boolean isValid = false;
        // Each Java type allows only its matching boxed class; an INT field given Long 5L fails.
        // ENUM also takes qt1.a, BYTE_STRING takes kt1 or byte[], and MESSAGE takes tt1 or rt1.
        switch (fieldType.getJavaType()) {
            case INT:
                matches = obj instanceof Integer;
                isValid = matches;
                break;
            case LONG:
                matches = obj instanceof Long;
                isValid = matches;
                break;
            case FLOAT:
                matches = obj instanceof Float;
                isValid = matches;
                break;
            case DOUBLE:
                matches = obj instanceof Double;
                isValid = matches;
                break;
            case BOOLEAN:
                matches = obj instanceof Boolean;
                isValid = matches;
                break;
            case STRING:
                matches = obj instanceof String;
                isValid = matches;
                break;
            case BYTE_STRING:
                if ((obj instanceof kt1) || (obj instanceof byte[])) {
                    isValid = true;
                }
                break;
            case ENUM:
                if ((obj instanceof Integer) || (obj instanceof qt1.a)) {
                    isValid = true;
                }
                break;
            case MESSAGE:
                if ((obj instanceof tt1) || (obj instanceof rt1)) {
                    isValid = true;
                }
                break;
            // Any other Java type leaves isValid false and so throws below.
            default:
                break;
        }
        if (!isValid) {
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
        }
    }
}
