/*
 * Table indexed by TextPosition ordinal: BEGINNING gives 1, AFTER_DOT 2 and MIDDLE 3, while any
 * other constant reads the default 0.
 */
package unnamed;

/**
 * Maps each {@link TextPosition} to its branch index.
 */
public final class TextPositionSwitchMap {
    public static final int[] $SwitchMap$unnamed$TextPosition = new int[TextPosition.values().length];

    static {
        $SwitchMap$unnamed$TextPosition[TextPosition.BEGINNING.ordinal()] = 1;
        $SwitchMap$unnamed$TextPosition[TextPosition.AFTER_DOT.ordinal()] = 2;
        $SwitchMap$unnamed$TextPosition[TextPosition.MIDDLE.ordinal()] = 3;
    }
}
