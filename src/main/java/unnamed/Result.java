/*
 * Holds an outcome as a plain Object: a success is the value itself, and a failure is a Failure
 * that wraps its Throwable. The static helpers inspect that Object, so any value that is not a
 * Failure, null included, counts as a success.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result<T> implements Serializable {
  public static final Companion Companion = new Companion(null);

  public static Object constructorImpl(Object value) {
    return value;
  }

  public static final Throwable exceptionOrNull(Object obj) {
    return obj instanceof Failure ? ((Failure) obj).exception : null;
  }

  public static final boolean isFailure(Object obj) {
    return obj instanceof Failure;
  }

  public static final boolean isSuccess(Object object) {
    return !(object instanceof Failure);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public static final class Failure implements Serializable {
    public final Throwable exception;

    @Override
    public boolean equals(Object object) {
      if (!(object instanceof Failure)) {
        return false;
      }
      Failure failure = (Failure)object;
      // exception is checked non-null in the constructor and is final, so equality and hashCode
      // rest on the exception's own equals and hashCode.
      return Intrinsics.areEqual(exception, failure.exception);
    }

    @Override
    public int hashCode() {
      return exception.hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Failure(");
      builder.append((Object)exception);
      builder.append(")");
      return builder.toString();
    }

    public Failure(Throwable th) {
      Intrinsics.checkNotNullParameter(th, "exception");
      
      exception = th;
    }
  }

}
