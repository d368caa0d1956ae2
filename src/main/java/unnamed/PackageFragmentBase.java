/*
 * Abstract base that checks its module, name and storage manager are non-null, keeps the storage
 * manager, and answers name lookups through the scope returned by z().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PackageFragmentBase
extends yo2 {
    public final s63 storageManager;

    /**
     * The superclass receives the module first and fqName second, the reverse of this
     * constructor's order.
     */
    public PackageFragmentBase(pz2 fqName, s63 storageManager, bm2 moduleDescriptor) {
        super(moduleDescriptor, fqName);
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        this.storageManager = storageManager;
    }

    public boolean containsName(tz2 name) {
        Intrinsics.checkNotNullParameter(name, "name");
        u33 scope = this.z();
        // Any scope that is not a y53 answers false for every name.
        return scope instanceof y53 ? ((y53) scope).r().contains(name) : false;
    }

    public abstract r43 getMemberScope();

    public abstract void setPackageFragmentProvider(u43 provider);
}
