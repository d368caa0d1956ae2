/*
 * Registered as a Gson factory, it answers only for java.util.Date. For every other type it
 * returns null, so Gson picks its usual adapter. Dates go out and come in as text in the device's
 * default time zone.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads and writes dates as the backend sends them, "yyyy-MM-dd'T'HH:mm:ss"; a date that does not
 * parse, or a JSON null, reads as null.
 */
class DateTypeAdapter : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != Date::class.java) return null
        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<Date?>() {
            /**
             * A fresh formatter is made on each call, so no SimpleDateFormat, which is not
             * thread-safe, is shared between reads and writes.
             */
            private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

            override fun write(writer: JsonWriter, value: Date?) {
                if (value == null) writer.nullValue() else writer.value(format().format(value))
            }

            override fun read(reader: JsonReader): Date? {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                return try {
                    format().parse(reader.nextString())
                } catch (e: ParseException) {
                    // Text in another shape, for example without the time part, fails to parse and
                    // reads as null instead of aborting the whole read.
                    null
                }
            }
        } as TypeAdapter<T>
    }
}
