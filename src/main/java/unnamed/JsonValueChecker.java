/*
 * Walks a JSON tree recursively and reports whether any leaf is a byte array. Arrays and objects
 * are searched element by element. Null, empty containers and every other value type count as
 * empty. A lookup error logs a warning and answers false.
 */
package unnamed;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;

public class JsonValueChecker {
  public static boolean containsNonEmptyValue(Object jsonObject) {
    if (jsonObject == null) {
      return false;
    }
    if (jsonObject instanceof byte[]) {
      return true;
    }
    if (jsonObject instanceof JsonArray) {
      JsonArray jsonArray = (JsonArray)jsonObject;
      int length = jsonArray.length();
      int index = 0;
      while (index < length) {

        try {
          Object value;
          // isNull is checked first so a null element recurses as Java null and yields false.
          value = jsonArray.isNull(index) ? null : jsonArray.get(index);
          if (JsonValueChecker.containsNonEmptyValue(value)) {
            return true;
          }
        }
        catch (JSONException e) {
          LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
          return false;
        }
        ++index;
      }
      return false;
    }
    if (!(jsonObject instanceof JsonObject)) return false;
    JsonObject json = (JsonObject)jsonObject;
    Iterator<String> iterator = json.keys();
    while (iterator.hasNext()) {
      String key = iterator.next();
      try {
        Object value;
        value = json.get(key);
        // A key whose value is empty moves on to the next key; the false after the catch is
        // reached only when get throws.
        if (!JsonValueChecker.containsNonEmptyValue(value)) continue;
        return true;
      }
      catch (JSONException e) {
        LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
      }
      return false;
    }
    return false;
  }

  public static boolean hasNonEmptyValue(Object jsonObject) {
    return containsNonEmptyValue(jsonObject);
  }

  public static final Logger LOGGER = Logger.getLogger(JsonValueChecker.class.getName());
}
