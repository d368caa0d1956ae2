/*
 * Long-valued integer constant whose type is the module's built-in Long type; toString renders the
 * value plus ".toLong()", so 5 becomes "5.toLong()".
 */
package unnamed;

public final class LongConstant extends IntegerConstantValue<Long> {
    public LongConstant(long value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinType type = module.getBuiltIns().getLongType();
        Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.longType");
        return type;
    }

    @Override
    public String toString() {
        return ((Number)this.getValue()).longValue() + ".toLong()";
    }
}
