/*
 * Builds object adapters that map JSON members onto declared fields. For a requested type,
 * getBoundFields climbs from the class up to, but not including, Object. Fields kept by the
 * excluder in either direction each get one BoundField per name from getFieldNames. Adapter.b
 * creates an instance with constructorConstructor's result and fills fields by member name.
 * Adapter.d writes the serializable bindings in map order. A name claimed twice anywhere in the
 * class chain raises IllegalArgumentException.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the members of a JSON object to the declared fields of a class
 * and its superclasses.
 */

public final class ReflectiveTypeAdapterFactory implements rr1 {

    public final zr1 constructorConstructor;
    public final br1 fieldNamingPolicy;
    public final as1 excluder;
    public final ns1 jsonAdapterFactory;

    /**
     * Each kept field is passed to reflectionAccessor.b in getBoundFields before any BoundField is
     * created for it.
     */
    public final at1 reflectionAccessor = at1.a();

    ////////////////////////////////////////////////////////////////////////////

    public ReflectiveTypeAdapterFactory(zr1 constructorConstructor, br1 fieldNamingPolicy,
                                        as1 excluder, ns1 jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    ////////////////////////////////////////////////////////////////////////////

    public static boolean excludeField(Field field, boolean serialize, as1 excluder) {
        // Returns true only when both excluder.d on the field's type and excluder.h on the field
        // return false. Callers treat true as keeping the field for that direction.
        return !excluder.d(field.getType(), serialize) && !excluder.h(field, serialize);
    }

    ////////////////////////////////////////////////////////////////////////////

    @Override
    public <T> qr1<T> a(final Gson gson, final ct1<T> type) {
        Class<Object> objectClass = Object.class;
        Class<? super T> raw = type.c();
        // Object.class.isAssignableFrom is false only for primitive classes such as int.class, so
        // those get null from this factory.
        if(!objectClass.isAssignableFrom(raw)) {
            return null;
        }
        else {
            fs1 constructor = constructorConstructor.a(type);
            return new ReflectiveTypeAdapterFactory.Adapter<>(constructor, this.getBoundFields(gson, type, raw));
        }
    }

    ////////////////////////////////////////////////////////////////////////////


    public final ReflectiveTypeAdapterFactory.BoundField createBoundField(final Gson gson, final Field field, final String name,
                                                                     final ct1<?> fieldType, boolean serialize, boolean deserialize) {
        // The flag is captured for readField, which uses it to decide whether a null read may be
        // assigned.
        final boolean isPrimitive = hs1.b(fieldType.c());
        tr1 annotation = field.getAnnotation(tr1.class);
        qr1 mapped = null;
        if(annotation != null) {
            mapped = this.jsonAdapterFactory.b(this.constructorConstructor, gson, fieldType, annotation);
        }

        // An adapter from the field's tr1 annotation is used as is for writing. Otherwise gson.m's
        // adapter is wrapped in ws1 together with gson and the field's declared type.
        final boolean writeTypeToken = mapped != null;
        if(mapped == null) {
            mapped = gson.m(fieldType);
        }

        final qr1 fieldAdapterCopy = mapped;
        return new ReflectiveTypeAdapterFactory.BoundField(name, serialize, deserialize) {
            @Override
            public void writeField(ft1 writer, Object value) throws IllegalAccessException {
                // value is the owning object, and the field's current value is read from it before
                // writing.
                Object fieldValue = field.get(value);


                (writeTypeToken? fieldAdapterCopy: new ws1<>(gson, fieldAdapterCopy, fieldType.e()))
                        .d(writer, fieldValue);
            }

            @Override
            public void readField(dt1 reader, Object value) throws IllegalAccessException {
                Object fieldValue = fieldAdapterCopy.b(reader);
                // A null read into a primitive field is skipped, leaving the value the constructor
                // gave it. Field.set with null on a primitive field would throw
                // IllegalArgumentException.
                if(fieldValue != null || !isPrimitive) {
                    field.set(value, fieldValue);
                }

            }

            @Override
            public boolean isWritable(Object value) throws IllegalAccessException {
                // serialized is false for fields excluded on write and for every alternate name,
                // so only primary names are written.
                boolean isSerialized = this.serialized;
                boolean writable = false;
                if(!isSerialized) {
                    return false;
                } else {
                    // a field holding the object itself is skipped to avoid recursion
                    if(field.get(value) != value) {
                        writable = true;
                    }

                    return writable;
                }
            }
        };
    }

    ////////////////////////////////////////////////////////////////////////////

    public boolean excludesField(Field field, boolean serialize) {
        return excludeField(field, serialize, this.excluder);
    }

    public final Map<String, BoundField> getBoundFields(Gson gson, ct1<?> type, Class<?> raw) {
        Map<String, BoundField> result = new LinkedHashMap<>();
        // Interfaces have no instance fields to bind, so they get an empty map.
        if(raw.isInterface()) {
            return result;
        }
        Type declaredType = type.e();
        ct1 current = type;
        // Each pass handles one class's declared fields. current is then rebuilt from that class's
        // generic superclass, and current.c() gives the next class. The loop ends at Object, so a
        // raw type of Object binds nothing.
        for(Class rawType = raw; rawType != Object.class; rawType = current.c()) {
            Field[] fields = rawType.getDeclaredFields();

            for(Field field : fields) {

                // Each flag is true when the field is kept for that direction; a field kept for
                // neither is not bound at all.
                boolean serialize = excludesField(field, true);
                boolean deserialize = excludesField(field, false);

                if(serialize || deserialize) {
                    reflectionAccessor.b(field);

                    Type fieldType = yr1.p(current.e(), rawType, field.getGenericType());
                    List<String> fieldNames = this.getFieldNames(field);
                    int count = fieldNames.size();
                    BoundField previous = null;

                    for(int index = 0; index < count; ++index) {
                        String name = fieldNames.get(index);
                        // Names after the first become deserialize-only: input accepts every name,
                        // while output uses only the primary one.
                        if(index != 0) {
                            serialize = false;
                        }

                        // previous keeps the first binding this field's names displaced. result
                        // spans the whole class chain, so a subclass and superclass field both
                        // named "code" clash. So does an alternate equal to the field's own value.
                        BoundField replaced = result.put(name, this.createBoundField(gson, field, name, ct1.b(fieldType), serialize, deserialize));
                        if(previous == null) {
                            previous = replaced;
                        }
                    }

                    // Only the first displaced binding is reported, by name, in the message.
                    if(previous != null) {
                        throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                    }
                }
            }

            // The superclass step happens after every declared field of rawType has been
            // processed.
            current = ct1.b(yr1.p(current.e(), rawType, rawType.getGenericSuperclass()));
        }

        return result;
    }

    ////////////////////////////////////////////////////////////////////////////

    public final List<String> getFieldNames(Field field) {
        // Without SerializedName the naming policy gives one name; with it, value comes first and then the
        // alternates, e.g. value "code" with alternate {"courseCode"} gives [code, courseCode].
        SerializedName annotation = field.getAnnotation(SerializedName.class);
        List<String> names;
        if(annotation == null) {
            // Without the annotation, the naming policy gives the only name for the field.
            String translatedName = this.fieldNamingPolicy.translateName(field);
            names = Collections.singletonList(translatedName);
        } else {
            String serializedName = annotation.value();
            String[] alternate = annotation.alternate();
            if(alternate.length == 0) {
                names = Collections.singletonList(serializedName);
            } else {
                // The capacity fits the primary value plus every alternate.
                List<String> result = new ArrayList<>(alternate.length + 1);
                result.add(serializedName);

                for(String s : alternate) {
                    result.add(s);
                }

                names = result;
            }
        }

        return names;
    }

    //
    // Bind Field
    //

    public abstract static class BoundField {

        /**
         * One BoundField exists per JSON name, so a field with alternates has several bindings
         * sharing the same Field.
         */
        public final String name;
        public final boolean serialized;
        public final boolean deserialized;

        public BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        public abstract boolean isWritable(Object value) throws IllegalAccessException;

        public abstract void writeField(ft1 writer, Object value) throws IllegalAccessException;

        public abstract void readField(dt1 reader, Object value) throws IllegalAccessException;
    }

    //
    // Bind Adapter
    //

    public static final class Adapter<T> extends qr1<T> {

        public final fs1<T> objectConstructor;
        /**
         * Insertion order is subclass fields first, then each superclass in turn. Writing follows
         * this order.
         */
        public final Map<String, BoundField> boundFields;

        ////////////////////////////////////////////////////////////////////////////

        public Adapter(fs1<T> constructor, Map<String, BoundField> boundFields) {
            this.objectConstructor = constructor;
            this.boundFields = boundFields;
        }

        ////////////////////////////////////////////////////////////////////////////

        @Override
        public T b(dt1 reader) {
            // A JSON null is consumed via h0 and yields null without creating an instance.
            if (reader.l0() == et1.NULL) {
                reader.h0();
                return null;
            }

            // The instance exists before any member is read, so fields absent from the JSON keep
            // whatever this constructor gave them.
            T instance = objectConstructor.a();
            try {
                reader.e();

                // bind fields
                while (reader.P()) {
                    String name = reader.f0();
                    BoundField field = this.boundFields.get(name);

                    // Unknown names and names not bound for reading go to reader.v0() instead of a
                    // BoundField.
                    if(field != null && field.deserialized) {
                        field.readField(reader, instance);
                    }
                    else {
                        reader.v0();
                    }

                }
            }
            catch (IllegalStateException e) {
                // IllegalStateException from reading surfaces as JsonSyntaxException, while
                // IllegalAccessException becomes an unchecked AssertionError.
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }

            // reader.G() runs after the try block, so an exception it throws is not wrapped.
            reader.G();
            return instance;
        }

        @Override
        public void d(ft1 writer, T t) {
            if(t == null) {
                // A null object produces only the writer.a0() call, with no member names.
                writer.a0();
                return;
            }

            writer.i();

            try {

                for (BoundField boundField : this.boundFields.values()) {
                    // isWritable drops alternate names, fields excluded on write and a field that
                    // refers to the object itself.
                    if (boundField.isWritable(t)) {
                        writer.T(boundField.name);
                        boundField.writeField(writer, t);
                    }
                }

            }
            catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            writer.G();
        }
    }
}
