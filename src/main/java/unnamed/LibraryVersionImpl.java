/*
 * Both strings must be non-null, or the constructor throws a NullPointerException naming the
 * missing field; b() returns the name and c() the version.
 */
package unnamed;

import javax.annotation.Nonnull;

/**
 * Immutable pair of a library name and its version.
 */
public final class LibraryVersionImpl extends uq1 {
    public final String libraryName;
    public final String version;

    public LibraryVersionImpl(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @Nonnull
    public String b() {
        return libraryName;
    }

    @Override
    @Nonnull
    public String c() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any uq1 with equal b() and c() values counts as equal, not only other LibraryVersionImpl
        // instances.
        if (o instanceof uq1) {
            uq1 other = (uq1) o;
            return libraryName.equals(other.b()) && version.equals(other.c());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xf4243 is 1000003, so the name hash is XORed with 1000003, multiplied by 1000003, then
        // XORed with the version hash.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
