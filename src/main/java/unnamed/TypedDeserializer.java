/*
 * Declares one method that turns a T into an ir1, given a Type and an nr1.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypedDeserializer<T> {
  ir1 deserialize(T paramT, Type paramType, nr1 paramDeserializationContext);
}
