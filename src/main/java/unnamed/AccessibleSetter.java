/*
 * Overrides b so that the given reflective member is made accessible through setAccessible(true).
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibleSetter extends at1 {
    @Override
    public void b(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
