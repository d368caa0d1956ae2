/*
 * Maps Institution ordinals to case numbers 1 to 3 for switch statements; any other constant maps
 * to 0.
 */
package unnamed;

public final class InstitutionSwitchMap {
    public static final int[] $SwitchMap$unnamed$Institution = new int[Institution.values().length];

    static {
        $SwitchMap$unnamed$Institution[Institution.DPU_PLUS.ordinal()] = 1;
        $SwitchMap$unnamed$Institution[Institution.TU_GREATS.ordinal()] = 2;
        $SwitchMap$unnamed$Institution[Institution.V_MED.ordinal()] = 3;
    }
}
