/*
 * Maps each TypeFlexibility constant's ordinal to a case number from 1 to 3, so a switch can
 * branch on it. The table is filled once, in the static initializer.
 */
package unnamed;

/**
 * Maps {@link TypeFlexibility} constants to switch case indices.
 */
public final class TypeFlexibilitySwitchMap {
    /**
     * The array is sized by the number of constants; any ordinal not assigned below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$TypeFlexibility = new int[TypeFlexibility.values().length];

    static {
        $SwitchMap$unnamed$TypeFlexibility[TypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        $SwitchMap$unnamed$TypeFlexibility[TypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        $SwitchMap$unnamed$TypeFlexibility[TypeFlexibility.INFLEXIBLE.ordinal()] = 3;
    }
}
