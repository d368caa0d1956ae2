package unnamed;

public abstract class PackageFragmentBase
extends yo2 {
    public final s63 storageManager;

    public PackageFragmentBase(pz2 fqName, s63 storageManager, bm2 moduleDescriptor) {
        uf2.e(fqName, "fqName");
        uf2.e(storageManager, "storageManager");
        uf2.e(moduleDescriptor, "module");
        super(moduleDescriptor, fqName);
        this.storageManager = storageManager;
    }

    public boolean containsName(tz2 name) {
        uf2.e(name, "name");
        u33 scope = this.z();
        // Only a scope that is a y53 is searched, through its r() set; any other scope answers
        // false for every name.
        return scope instanceof y53 ? ((y53) scope).r().contains(name) : false;
    }

    public abstract r43 getMemberScope();

    public abstract void setPackageFragmentProvider(u43 provider);
}
