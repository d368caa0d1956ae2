/*
 * Turns text into Code 93 bar modules. Each character's 9-bit pattern from Code93Table is expanded
 * into a 9-entry int array and then copied into a boolean row. The pattern at index 47 frames the
 * row as start and stop, and two checksum characters come before the stop. encode only admits
 * CODE_93 and hands the rest to the parent writer.
 */
package unnamed;

import java.util.Map;

public class Code93Writer extends OneDimensionalWriter {
    /**
     * Copies every pattern entry as true or false starting at position i and returns 9, the width
     * of one expanded pattern, which callers add to their write position.
     */
    public static int appendPattern(boolean[] zArr, int i, int[] iArr) {
        for (int i2 : iArr) {
            int i3 = i + 1;
            zArr[i] = i2 != 0;
            i = i3;
        }
        return 9;
    }

    /**
     * Weights characters from the right with 1, 2, 3 and so on, wrapping back to 1 once the weight
     * exceeds i, sums alphabet index times weight, and reduces mod 47; for "AB" with i 20, B (11)
     * weighs 1 and A (10) weighs 2, giving 31.
     */
    public static int computeChecksum(String str, int i) {
        int length = str.length() - 1;
        int i3 = 0;
        int i4 = 1;
        while (length >= 0) {
            i3 += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(str.charAt(length)) * i4;
            i4++;
            if (i4 > i) {
                i4 = 1;
            }
            length--;
        }
        return i3 % 47;
    }

    /**
     * Writes the low nine bits of i into iArr, most significant bit first, as 0 or 1.
     */
    public static void expandBits(int i, int[] iArr) {
        for (int i2 = 0; i2 < 9; i2++) {
            iArr[i2] = (i & (1 << (8 - i2))) == 0 ? 0 : 1;
        }
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map<EncodeHintType, ?> map) {
        if (barcodeFormat == BarcodeFormat.CODE_93) {
            return super.encode(str, barcodeFormat, i, i2, map);
        }
        throw new IllegalArgumentException("Can only encode CODE_93, but got " + barcodeFormat);
    }

    @Override
    public boolean[] encodeBarcode(String str) {
        int length = str.length();
        if (length <= 80) {
            int[] iArr2 = new int[9];
            // Room for start, every character, two checksums and stop at nine modules each, plus
            // one final bar; three characters give 7*9+1 = 64.
            int length2 = (str.length() + 2 + 2) * 9;
            int i = length2 + 1;
            expandBits(Code93Table.patterns[47], iArr2);
            boolean[] zArr = new boolean[i];
            int appendPattern = appendPattern(zArr, 0, iArr2);
            for (int i2 = 0; i2 < length; i2++) {
                expandBits(Code93Table.patterns["0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(str.charAt(i2))], iArr2);
                appendPattern += appendPattern(zArr, appendPattern, iArr2);
            }
            // The first check character uses weights wrapping at 20; the second is computed over
            // the text plus the first check character, with weights wrapping at 15.
            int computeChecksum = computeChecksum(str, 20);
            int[] iArr3 = Code93Table.patterns;
            expandBits(iArr3[computeChecksum], iArr2);
            int appendPattern2 = appendPattern + appendPattern(zArr, appendPattern, iArr2);
            expandBits(iArr3[computeChecksum(str + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(computeChecksum), 15)], iArr2);
            int appendPattern3 = appendPattern2 + appendPattern(zArr, appendPattern2, iArr2);
            expandBits(iArr3[47], iArr2);
            // The single module after the stop pattern is set to form the closing bar.
            zArr[appendPattern3 + appendPattern(zArr, appendPattern3, iArr2)] = true;
            return zArr;
        }
        throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got " + length);
    }
}
