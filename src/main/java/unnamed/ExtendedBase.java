/*
 * A BaseValue that also reports completeness and exposes a delegate BaseValue.
 */
package unnamed;

public interface ExtendedBase extends BaseValue {
    boolean isComplete();
    BaseValue getDelegate();
}
