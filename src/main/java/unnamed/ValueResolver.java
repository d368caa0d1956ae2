/*
 * Single-method interface that returns a g10 for a given name.
 */
package unnamed;

public interface ValueResolver {

  g10 resolve(String name);
}
