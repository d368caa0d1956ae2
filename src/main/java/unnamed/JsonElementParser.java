/*
 * Reads a JsonReader's next value into a JsonElement through JsonElementWriter.read, reporting a
 * stack overflow or exhausted memory as a JsonParseException.
 */
package unnamed;

import com.google.gson.JsonParseException;

public final class JsonElementParser {

    // Parses leniently and restores the reader's previous leniency afterwards
    public JsonElement parse(final JsonReader json) {
        boolean lenient = json.T();
        json.q0(true);
        try {
            return JsonElementWriter.read(json);
        } catch (StackOverflowError e) {
            throw new JsonParseException("Failed parsing JSON source: " + json + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + json + " to Json", e);
        } finally {
            // This runs on success and on every failure, so the reader keeps its original setting
            // even after an exception.
            json.q0(lenient);
        }
    }

}
