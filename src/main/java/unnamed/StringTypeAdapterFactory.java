/*
 * Gives Gson a custom adapter for exactly the String type and leaves every other type to Gson's
 * other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;

public final class StringTypeAdapterFactory implements TypeAdapterFactory {
   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      Intrinsics.checkNotNullParameter(gson, "gson");
      Intrinsics.checkNotNullParameter(type, "type");
      // Returning null tells Gson this factory does not handle the type. The raw-type check is
      // exact, so only String itself gets StringAdapter.
      return !Intrinsics.areEqual(type.getRawType(), String.class) ? null : (TypeAdapter<T>) new StringAdapter();
   }
}
