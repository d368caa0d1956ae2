/*
 * Wraps a Selectable and reports the wrapped value's default type for any module, so the module
 * argument never changes the result.
 */
package unnamed;

public final class ConstantValueProvider extends FieldSerializer<Selectable> {

    @Override
    public Dispatcher2 getType(ModuleScope module) {
        Intrinsics.e(module, "module");
        return getValue().getDefaultType();
    }

    public ConstantValueProvider(Selectable value) {
        super(value);
        Intrinsics.e(value, "value");
    }
}
