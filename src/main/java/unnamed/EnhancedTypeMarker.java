/*
 * Singleton descriptor used only as a marker. toString gives a fixed label and getFqName uses the
 * interface's default. Every other member throws IllegalStateException through throwUnsupported.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeMarker implements Selectable {
    public static final EnhancedTypeMarker INSTANCE = new EnhancedTypeMarker();

    @Override
    public Map<Name, FieldSerializer<?>> getAllValueArguments() {
        throwUnsupported();
        // throwUnsupported always throws, so this throw null is never reached and only satisfies
        // the compiler's need for a return.
        throw null;
    }

    @Override
    public ClassName getFqName() {
        return Selectable.DefaultImpls.getFqName(this);
    }

    @Override
    public NodePool getSource() {
        throwUnsupported();
        throw null;
    }

    @Override
    public Dispatcher2 getType() {
        throwUnsupported();
        throw null;
    }

    public final Void throwUnsupported() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
    }

    public String toString() {
        return "[EnhancedType]";
    }
}
