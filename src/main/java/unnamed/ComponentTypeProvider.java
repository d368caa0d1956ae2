/*
 * Function that, given a bm2 module, looks up the type for the stored primitive component type
 * through the module's builtIns. checkNotNullExpressionValue throws if the lookup returns null.
 */
package unnamed;

public final class ComponentTypeProvider extends Lambda<u73> implements Function1<bm2, u73> {
    public final ak2 $componentType;

    public ComponentTypeProvider(ak2 componentType) {
        super(1);
        this.$componentType = componentType;
    }

    @Override
    public final u73 invoke(bm2 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        b83 type = module.u().M(this.$componentType);
        Intrinsics.checkNotNullExpressionValue(type, "module.builtIns.getPrimi\u2026KotlinType(componentType)");
        return type;
    }
}
