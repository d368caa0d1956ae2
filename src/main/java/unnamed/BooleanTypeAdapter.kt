/*
 * A Gson factory that hands out one shared stateless adapter for both Boolean and boolean. It
 * declines every other type by returning null, so Gson moves on to other adapters.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads booleans the backend may send as true/false, as numbers (0 is false) or as the strings
 * "true"/"false"/"1"/"0"; null stays null.
 */
class BooleanTypeAdapter : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw = type.rawType
        // Both the boxed and the primitive class are checked, because fields may be declared
        // either way.
        if (raw != Boolean::class.javaObjectType && raw != Boolean::class.javaPrimitiveType) return null
        @Suppress("UNCHECKED_CAST")
        return Adapter as TypeAdapter<T>
    }

    private object Adapter : TypeAdapter<Boolean?>() {
        override fun write(out: JsonWriter, value: Boolean?) {
            // Writes a real JSON boolean, so values read from numbers or strings are written back
            // as true or false.
            if (value == null) out.nullValue() else out.value(value)
        }

        override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            // nextInt accepts only whole numbers, so 1.5 throws. Any nonzero whole number, for
            // example 2 or -1, reads as true.
            JsonToken.NUMBER -> reader.nextInt() != 0
            // Any other string reads as false, for example "yes" or "0".
            JsonToken.STRING -> reader.nextString().let { it.equals("true", ignoreCase = true) || it == "1" }
            else -> reader.nextBoolean()
        }
    }
}
