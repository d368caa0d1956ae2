/*
 * Empty EmptyValue subclass with one shared instance held in INSTANCE.
 */
package unnamed;

public final class EmptyDetail extends EmptyValue {
    public static final EmptyDetail INSTANCE = new EmptyDetail();

    public EmptyDetail() {
        super((DefaultConstructorMarker) null);
    }
}
