/*
 * Pairs a value with a Priority and an optional order. Both factories build a PriorityValueImpl
 * with a null order, one at VERY_LOW priority and the other at HIGHEST.
 */
package unnamed;

public abstract class PriorityValue<T> {

    public abstract Integer getOrder();

    public abstract Priority getPriority();

    public abstract T getValue();

    public static final <T> PriorityValue<T> ofLowPriority(T value) {
        return new PriorityValueImpl(null, value, Priority.VERY_LOW);
    }

    public static final <T> PriorityValue<T> ofHighestPriority(T value) {
        return new PriorityValueImpl(null, value, Priority.HIGHEST);
    }
}
