/*
 * A typed constant holding a byte. It resolves its type to the built-in UByte class in the given
 * module, and falls back to an error type when that class or its type is missing.
 */
package unnamed;

public final class UByteValue extends TypedConstant<Byte>
{
    @Override
    public TypeInfo getType(ModuleScope module)
    {
        Intrinsics.e(module, "module");

        ClassDescriptor classDescriptor = ClassFinder.findClass(module, BuiltInNames.names.uByte);
        SimpleTypeInfo type;
        if (classDescriptor != null) {
            type = classDescriptor.q();

            if (type != null) {
                return type;
            }
        }

        type = ErrorTypes.createErrorType("Unsigned type UByte not found");
        Intrinsics.d(type, "ErrorUtils.createErrorTy\u2026ed type UByte not found\")");
        return type;
    }

    @Override
    public String toString()
    {
        // Example: a stored byte of -1 prints as "-1.toUByte()", because the signed value is
        // printed as it is.
        return new StringBuilder()
                .append(((Number) this.getValue()).byteValue())
                .append(".toUByte()")
                .toString();
    }


    public UByteValue(byte byteValue)
    {
        super(byteValue);
    }
}
