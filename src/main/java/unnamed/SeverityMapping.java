/*
 * Maps each StatusMessage.Severity ordinal to a switch case number: WARNING is 1, ERROR is 2 and
 * HIDDEN is 3. The array is sized from the enum, so any other constant keeps the default value 0.
 */
package unnamed;

public final class SeverityMapping {
    // Switch case numbers indexed by severity ordinal.
    public static final int[] $SwitchMap$unnamed$StatusMessage$Severity = new int[StatusMessage.Severity.values().length];

    static {
        $SwitchMap$unnamed$StatusMessage$Severity[StatusMessage.Severity.WARNING.ordinal()] = 1;
        $SwitchMap$unnamed$StatusMessage$Severity[StatusMessage.Severity.ERROR.ordinal()] = 2;
        $SwitchMap$unnamed$StatusMessage$Severity[StatusMessage.Severity.HIDDEN.ordinal()] = 3;
    }
}
