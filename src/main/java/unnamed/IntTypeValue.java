/*
 * Wraps an int constant and reports its type as the module's built-in int type; RuntimeChecks
 * fails fast if the module or that type is null.
 */
package unnamed;

public final class IntTypeValue extends IntegerConstantValue<Integer>
{
    public IntTypeValue(final int n) {
        super(n);
    }
    
    @Override
    public ValueType getType(final ModuleScope module) {
        RuntimeChecks.checkParameterNotNull(module, "module");
        final ValueType type = module.getBuiltIns().getIntType();
        RuntimeChecks.checkExpressionNotNull(type, "module.builtIns.intType");
        return type;
    }
}
