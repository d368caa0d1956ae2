/*
 * Resolves integer indexes against the strings and qualifiedNames tables given at construction. a
 * returns strings.w(n), while b and c go through parseQualifiedName, which follows a chain of
 * qualifiedNames entries and sorts each entry's string into a package list or a class list by
 * kind. c places '/' between the two parts.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class StringTableResolver implements ty2 {
    public final gy2 strings;

    public final fy2 qualifiedNames;

    public StringTableResolver(final gy2 strings, final fy2 qualifiedNames) {
        uf2.e(strings, "strings");
        uf2.e(qualifiedNames, "qualifiedNames");
        this.strings = strings;
        this.qualifiedNames = qualifiedNames;
    }

    @Override
    public String a(final int n) {
        final String value = this.strings.w(n);
        uf2.d(value, "strings.getString(index)");
        return value;
    }

    @Override
    public boolean b(final int n) {
        // b and c each redo the whole walk; nothing is cached between calls.
        final gb2<List<String>, List<String>, Boolean> parseQualifiedName = this.parseQualifiedName(n);
        return (Boolean) parseQualifiedName.f();
    }

    @Override
    public String c(int n) {
        final gb2<List<String>, List<String>, Boolean> parseQualifiedName = this.parseQualifiedName(n);
        final List list = (List) parseQualifiedName.a();
        final String classPart = fc2.X((List<String>) parseQualifiedName.b(), ".", null, null, 0, null, null, 62, null);
        // With no package entries only the class part is returned, with no leading '/'.
        if (list.isEmpty()) {
            return classPart;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(fc2.X(list, "/", null, null, 0, null, null, 62, null));
        sb.append('/');
        sb.append(classPart);
        return sb.toString();
    }

    // Walks the parent chain from the innermost name outwards, splitting package and class parts.
    public final gb2<List<String>, List<String>, Boolean> parseQualifiedName(int n) {
        // addFirst puts the first entry visited last: visiting Inner (CLASS), then Outer (CLASS),
        // then pkg (PACKAGE) yields the package list [pkg] and the class list [Outer, Inner].
        final LinkedList<String> linkedList = new LinkedList<>();
        final LinkedList<String> linkedList2 = new LinkedList<>();
        boolean local = false;
        fy2.c proto;
        // Each step's next index comes from proto.z(); the walk stops at -1, so a starting index
        // of -1 gives two empty lists and false.
        for (; n != -1; n = proto.z()) {
            proto = this.qualifiedNames.w(n);
            final gy2 strings = this.strings;
            uf2.d(proto, "proto");
            final String value = strings.w(proto.A());
            final fy2.c.c_2 kind = proto.y();
            uf2.c(kind);
            switch (kind) {
                case CLASS: {
                    linkedList2.addFirst(value);
                    break;
                }
                case PACKAGE: {
                    linkedList.addFirst(value);
                    break;
                }
                // LOCAL names join the class list like CLASS names, so c includes them; only the
                // flag marks them.
                case LOCAL: {
                    linkedList2.addFirst(value);
                    local = true;
                    break;
                }
                // Any other kind contributes no string to either list.
                default: {
                    break;
                }
            }
        }
        return new gb2<>(linkedList, linkedList2, local);
    }
}
