/*
 * Wraps two lookups on an f03.d value so that they yield null when their guard check fails.
 */
package unnamed;

import java.util.List;

public final class ProtoExtensionsKt {
   public static final <M extends f03.d<M>, T> T getExtensionOrNull(f03.d<M> $this$getExtensionOrNull, f03.f<M, T> extension) {
      // Returns v(extension) only when y(extension) is true, otherwise null.
      return $this$getExtensionOrNull.y(extension) ? (T) $this$getExtensionOrNull.v(extension) : null;
   }

   public static final <M extends f03.d<M>, T> T getExtensionOrNull(f03.d<M> $this$getExtensionOrNull, f03.f<M, List<T>> extension, int position) {
      // Returns w(extension, position) only when position is below x(extension); a negative
      // position still passes this check.
      return position < $this$getExtensionOrNull.x(extension) ? (T) $this$getExtensionOrNull.w(extension, position) : null;
   }
}
