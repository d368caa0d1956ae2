/*
 * Version value built from an int array, with a flag that chooses how isCompatible compares it
 * against the fixed VERSION constant.
 */
package unnamed;

import java.util.Arrays;

public final class AppVersion extends ry2 {
    public static final AppVersion VERSION = new AppVersion(1, 4, 1);
    public final boolean exactMatch;

    static {
        new AppVersion();
    }

    public AppVersion(int... numbers) {
        this(numbers, false);
    }

    public AppVersion(int[] versionArray, boolean exactMatch) {
        // The array is copied, so later writes to the caller's array do not change this version.
        super(Arrays.copyOf(versionArray, versionArray.length));
        this.exactMatch = exactMatch;
    }

    // Version 1.0 is never compatible; otherwise it is checked against VERSION
    public boolean isCompatible() {
        boolean compatible = false;
        if (a() != 1 || b() != 0) {
            boolean matches;
            if (this.exactMatch) {
                matches = e(VERSION);
            } else {
                // In loose mode, the a() values must be equal, and b() may exceed VERSION.b() by
                // at most one.
                matches = a() == VERSION.a() && b() <= VERSION.b() + 1;
            }
            if (matches) {
                compatible = true;
            }
        }
        return compatible;
    }
}
