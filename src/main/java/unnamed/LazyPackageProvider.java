/*
 * Resolves a pz2 name to a du2 package fragment. findPackageFragment looks the name up through the
 * context's a().d().a(...), and only when that gives an lv2 does it get the fragment from
 * fragmentCache, passing CreatePackageFragment as the factory. The three interface methods, b, a
 * and y, all start from findPackageFragment: b hands its possibly null result to lb3.a, a wraps it
 * with xb2.h, and y returns the fragment's X0() list. The context is built once in the
 * constructor, and the inner factory reads it back through getContext.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class LazyPackageProvider implements im2 {
    public final pt2 context;
    public final f63<pz2, du2> fragmentCache;

    public LazyPackageProvider(jt2 components) {
        Intrinsics.checkNotNullParameter(components, "components");
        // The context is built once from components, and fragmentCache is taken from that
        // context's e().f().
        this.context = new pt2(components, ut2.a.a, ya2.c(null));
        this.fragmentCache = this.context.e().f();
    }

    public final du2 findPackageFragment(pz2 fqName) {
        lv2 javaPackage = this.context.a().d().a(fqName);
        if (javaPackage != null) {
            // When no lv2 is found, null is returned without touching the cache.
            return this.fragmentCache.a(fqName, new CreatePackageFragment(javaPackage));
        }
        return null;
    }

    @Override
    public void b(pz2 fqName, Collection<em2> packageFragments) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(packageFragments, "packageFragments");
        // The fragment may be null here; lb3.a receives it as it is.
        lb3.a(packageFragments, findPackageFragment(fqName));
    }

    @Override
    public List<du2> a(pz2 fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return xb2.h(findPackageFragment(fqName));
    }

    @Override
    public List<pz2> y(pz2 fqName, Function1<? super tz2, Boolean> nameFilter) {
        List<pz2> list;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        du2 fragment = findPackageFragment(fqName);
        if (fragment != null) {
            // A missing fragment or a null list from it falls back to CollectionsKt.emptyList(), so null from either
            // source is replaced. nameFilter is not consulted.
            list = fragment.X0();
        } else {
            list = null;
        }
        return list != null ? list : CollectionsKt.emptyList();
    }

    final class CreatePackageFragment extends Lambda<du2> implements Function0<du2> {
        final lv2 javaPackage;

        CreatePackageFragment(lv2 javaPackage) {
            super(0);
            this.javaPackage = javaPackage;
        }

        @Override
        public final du2 invoke() {
            // Each fragment is built from the outer provider's shared context and the lv2 found
            // for its name.
            return new du2(LazyPackageProvider.getContext(LazyPackageProvider.this), this.javaPackage);
        }
    }

    /**
     * A static accessor that gives the inner factory the provider's context.
     */
    public static final pt2 getContext(LazyPackageProvider lazyPackageProvider) {
        return lazyPackageProvider.context;
    }
}
