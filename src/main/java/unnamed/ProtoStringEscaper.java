/*
 * Turns bytes into text that contains only printable ASCII. Bytes 7 to 13 become backslash-letter
 * escapes, and the double quote, single quote and backslash are prefixed with a backslash. Other
 * printable ASCII passes through as is, and every remaining byte becomes a backslash plus three
 * octal digits. escapeByteString and escapeString adapt a kt1 to the ByteSequence view that
 * escapeByteSequence walks.
 */
package unnamed;

public final class ProtoStringEscaper {
    public static String escapeByteString(kt1 byteString) {
        // Wraps the kt1 without copying it; each byteAt goes straight to b(index).
        return escapeByteSequence(new ByteSequence() {
            @Override
            public int size() {
                return byteString.size();
            }

            @Override
            public byte byteAt(int index) {
                return byteString.b(index);
            }
        });
    }

    public static String escapeByteSequence(ByteSequence byteSequence) {
        // The capacity equals the input length, the smallest possible output, because each byte
        // yields at least one char.
        StringBuilder stringBuilder = new StringBuilder(byteSequence.size());
        int i;
        for(i = 0; i < byteSequence.size(); ++i) {
            byte v1 = byteSequence.byteAt(i);
            switch(v1) {
                case 7: {
                    stringBuilder.append("\\a");
                    break;
                }
                case 8: {
                    stringBuilder.append("\\b");
                    break;
                }
                case 9: {
                    stringBuilder.append("\\t");
                    break;
                }
                case 10: {
                    stringBuilder.append("\\n");
                    break;
                }
                case 11: {
                    stringBuilder.append("\\v");
                    break;
                }
                case 12: {
                    stringBuilder.append("\\f");
                    break;
                }
                case 13: {
                    stringBuilder.append("\\r");
                    break;
                }
                case 34: {
                    stringBuilder.append("\\\"");
                    break;
                }
                case 39: {
                    stringBuilder.append("\\\'");
                    break;
                }
                case 92: {
                    stringBuilder.append("\\\\");
                    break;
                }
                default: {
                    // byte is signed, so values 0x80 to 0xFF arrive negative and fall through to
                    // the octal branch.
                    if(v1 >= 32 && v1 <= 126) {
                        stringBuilder.append(((char)v1));
                        break;
                    }
                    // Non-printable bytes are written as a three-digit octal escape.
                    stringBuilder.append('\\');
                    // v1 is sign-extended to int, so the & 3 keeps only bits 6 and 7. For example,
                    // byte 0xFF (-1) gives digits 3, 7, 7, written \377, and byte 0 gives \000.
                    stringBuilder.append(((char)(48 + (v1 >>> 6 & 3))));
                    stringBuilder.append(((char)(48 + (v1 >>> 3 & 7))));
                    stringBuilder.append(((char)(48 + (v1 & 7))));
                    break;
                }
            }
        }

        return stringBuilder.toString();
    }

    public static String escapeString(String s) {
        // Converts s with kt1.m and escapes the resulting bytes rather than the chars of s.
        return ProtoStringEscaper.escapeByteString(kt1.m(s));
    }

    public interface ByteSequence {
        byte byteAt(int index);

        int size();
    }

}
