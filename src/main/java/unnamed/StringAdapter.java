/*
 * Reads and writes strings for Gson so that fields using this adapter never read as null. Writing
 * keeps a null as JSON null, so a null that is read and then written comes out as "".
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class StringAdapter extends TypeAdapter<String> {
   // A JSON null is read as an empty string.
   @Override
   public String read(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      if (reader.peek() == JsonToken.NULL) {
         // The null token has to be consumed, or the reader would still be on it for the next
         // value.
         reader.nextNull();
         return "";
      } else {
         // nextString also accepts a number token and returns its text; any other token throws
         // IllegalStateException.
         String value = reader.nextString();
         Intrinsics.checkNotNullExpressionValue(value, "reader.nextString()");
         return value;
      }
   }

   @Override
   public void write(JsonWriter writer, String value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         writer.nullValue();
      } else {
         writer.value(value);
      }

   }
}
