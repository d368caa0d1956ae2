/*
 * Shared Key singleton returned by c(); its digest method writes nothing, and toString gives a
 * fixed name.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    public static final EmptySignature b = new EmptySignature();

    public static EmptySignature c() {
        return b;
    }

    // Contributes nothing to the digest
    @Override
    public void b(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
