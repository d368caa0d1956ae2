/*
 * Supplies the declared functions of a function-type class, choosing them by the kind that c1()
 * reports for the containing class.
 */
package unnamed

internal class FunctionTypeDescriptor(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : AbstractFunctionClassDescriptor(storageManager, containingClass) {
    override fun computeDeclaredFunctions(): List<wl2> {
        return when ((containingClass as FunctionClassDescriptor).c1()) {
            // Function yields one member built with the flag false and SuspendFunction one with
            // true; any other kind yields an empty list.
            FunctionKind.Function -> listOf(
                FunctionTypeFactory.create(
                    containingClass as FunctionClassDescriptor,
                    false
                )
            )

            FunctionKind.SuspendFunction -> listOf(
                FunctionTypeFactory.create(
                    containingClass as FunctionClassDescriptor,
                    true
                )
            )

            else -> emptyList()
        }
    }

}
