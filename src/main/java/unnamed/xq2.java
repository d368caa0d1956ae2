/*
 * Wraps the pz2 given to its constructor and returns it from e(). Two xq2 objects are equal when
 * their e() values are equal, and hashCode uses the same value so the two agree. Every lookup
 * comes back empty: l yields null, n, A and s yield empty lists, and r reports false.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class xq2 extends qq2 implements lv2 {
  public final pz2 a;

  public xq2(pz2 fqName) {
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    a = fqName;
  }

  @Override
  public boolean r() {
    return false;
  }

  @Override
  public pz2 e() {
    return a;
  }

  @Override
  public su2 l(pz2 fqName) {
    Intrinsics.checkNotNullParameter(fqName, "fqName");
    return null;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof xq2 && Intrinsics.areEqual(e(), ((xq2) o).e());
  }

  @Override
  public int hashCode() {
    return e().hashCode();
  }

  @Override
  public Collection<lv2> n() {
    return CollectionsKt.emptyList();
  }

  @Override
  public Collection<yu2> A(Function1<? super tz2, Boolean> nameFilter) {
    Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
    return CollectionsKt.emptyList();
  }

  @Override
  public List<su2> s() {
    return CollectionsKt.emptyList();
  }

  @Override
  public String toString() {
    // The text is the class name, a colon and a space, then the wrapped value's own string form.
    return xq2.class.getName() + ": " + e();
  }
}
