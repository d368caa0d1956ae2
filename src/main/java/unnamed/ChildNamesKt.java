package unnamed;

/**
 * Helpers for building child names from an identifier.
 */
public final class ChildNamesKt {
    /**
     * Returns the child of the given parent with the given identifier, in safe form.
     *
     * @param parent parent name for mapping
     * @param name   name of the object
     */
    public static final pz2 safeChild(qz2 parent, String name) {
        // Differs from child in taking a qz2 parent and returning the l() form of the child.
        return safeChildName(parent, name);
    }

    /**
     * Returns the child of the given parent with the given identifier.
     *
     * @param parent parent name for mapping
     * @param name   name of the object
     */
    public static final pz2 child(pz2 parent, String name) {
        return childName(parent, name);
    }

    public static final pz2 childName(pz2 parent, String name) {
        pz2 child = parent.c(tz2.p(name));
        // The message passed to uf2.d quotes the expression that produced child.
        uf2.d(child, "child(Name.identifier(name))");
        return child;
    }

    public static final pz2 safeChildName(qz2 parent, String name) {
        // l() is applied to the child before it is returned.
        pz2 safeChild = parent.c(tz2.p(name)).l();
        uf2.d(safeChild, "child(Name.identifier(name)).toSafe()");
        return safeChild;
    }
}
