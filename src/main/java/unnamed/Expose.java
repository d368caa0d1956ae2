/*
 * A runtime-visible field marker with serialize and deserialize switches.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Expose
{
  /**
   * Both switches default to true, so they are only active when set to false.
   */
  public abstract boolean serialize()
  default true;

  public abstract boolean deserialize()
  default true;
}
