/*
 * Builds a space-separated string of b()/c() pairs from the set of uq1 entries the container
 * supplies. The base string is fixed at construction; a() appends pairs from the controller's
 * current set on each call. component() registers the type with a set dependency on uq1 and the
 * qq1.b() factory.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionComponent implements wq1 {
    public static ef1<wq1> component() {
        ef1.b builder = ef1.a(wq1.class);
        builder.b(of1.h(uq1.class));
        builder.f(qq1.b());
        return builder.d();
    }

    public static wq1 create(ff1 container) {
        return new LibraryVersionComponent(container.b(uq1.class), sq1.a());
    }

    public final String name;
    public final sq1 heartBeatController;

    public LibraryVersionComponent(Set<uq1> set, sq1 controller) {
        this.name = toVersionString(set);
        this.heartBeatController = controller;
    }

    @Override
    public String a() {
        // An empty controller set returns the base string alone, with no trailing space.
        if(this.heartBeatController.b().isEmpty()) {
            return this.name;
        }

        return this.name + ' ' + LibraryVersionComponent.toVersionString(this.heartBeatController.b());
    }

    /**
     * Joins each entry as b()/c(), separated by single spaces; for example, entries ("a","1") and
     * ("b","2") give "a/1 b/2", and an empty set gives "".
     */
    public static String toVersionString(Set<uq1> set) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return builder.toString();
            }

            Object next = iterator.next();
            uq1 version = (uq1)next;
            builder.append(version.b());
            builder.append('/');
            builder.append(version.c());
            // A space is added only when another entry follows, so the result never ends with a
            // separator.
            if(!iterator.hasNext()) {
                continue;
            }

            builder.append(' ');
        }
    }
}
