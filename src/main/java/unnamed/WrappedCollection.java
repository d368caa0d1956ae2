/*
 * Declares no members, so subclasses supply every abstract Collection method.
 */
package unnamed;

import java.util.Collection;

public abstract class WrappedCollection implements Collection<Object>, mg2 {
}
