/*
 * Switch lookup table over el2: a constant's ordinal indexes to a case number from 1 to 6, and
 * ordinals not assigned here stay 0, the default case.
 */
package unnamed;

public final class ClassKindMapping
{
    public static final int[] $SwitchMap$unnamed$el2 = new int[el2.values().length];
    
    static {
        $SwitchMap$unnamed$el2[el2.CLASS.ordinal()] = 1;
        $SwitchMap$unnamed$el2[el2.INTERFACE.ordinal()] = 2;
        $SwitchMap$unnamed$el2[el2.ENUM_CLASS.ordinal()] = 3;
        $SwitchMap$unnamed$el2[el2.OBJECT.ordinal()] = 4;
        $SwitchMap$unnamed$el2[el2.ANNOTATION_CLASS.ordinal()] = 5;
        $SwitchMap$unnamed$el2[el2.ENUM_ENTRY.ordinal()] = 6;
    }
}
