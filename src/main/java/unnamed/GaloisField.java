/*
 * Arithmetic in a binary finite field of the given size. The constructor builds power and
 * logarithm tables from the reduction value. After that, multiply, inverse and log are table
 * lookups and addition is XOR. The static instances are shared fields of sizes 16 to 4096. Each
 * field also creates its own zero and one polynomials for callers to reuse.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_256;
    public static final GaloisField FIELD_256_BASE0;
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_64;
    public final int[] expTable;
    public final int generatorBase;
    public final GaloisPoly one;
    public final int primitive;
    public final int size;
    public final int[] logTable;
    public final GaloisPoly zero;

    static {
        GaloisField galoisField = new GaloisField(4201, 4096, 1);
        FIELD_4096 = galoisField;
        GaloisField galoisField2 = new GaloisField(1033, 1024, 1);
        FIELD_1024 = galoisField2;
        FIELD_64 = new GaloisField(67, 64, 1);
        FIELD_16 = new GaloisField(19, 16, 1);
        GaloisField galoisField3 = new GaloisField(285, 256, 0);
        FIELD_256_BASE0 = galoisField3;
        GaloisField galoisField4 = new GaloisField(301, 256, 1);
        FIELD_256 = galoisField4;
    }

    public GaloisField(int i, int i2, int i3) {
        this.primitive = i;
        this.size = i2;
        this.generatorBase = i3;
        this.expTable = new int[i2];
        this.logTable = new int[i2];
        int i4 = 1;
        // Each step doubles the previous power; once it reaches size it is XORed with primitive
        // and masked to size-1 bits. In the 16-element field with 19, powers run 1, 2, 4, 8, then
        // 16 becomes 3, followed by 6, 12, 11.
        for (int i5 = 0; i5 < i2; i5++) {
            this.expTable[i5] = i4;
            i4 <<= 1;
            if (i4 >= i2) {
                i4 = (i4 ^ i) & (i2 - 1);
            }
        }
        // Only the first size-1 powers are recorded as logarithms; log rejects 0 separately
        // because 0 is never a power.
        for (int i6 = 0; i6 < i2 - 1; i6++) {
            this.logTable[this.expTable[i6]] = i6;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    /**
     * Returns a polynomial whose coefficient array has degree+1 entries, with i2 first and zeros
     * after. A zero coefficient returns the shared zero, and a negative degree throws.
     */
    public GaloisPoly buildMonomial(int i, int i2) {
        if (i < 0) {
            throw new IllegalArgumentException();
        } else if (i2 == 0) {
            return this.zero;
        } else {
            int[] iArr = new int[(i + 1)];
            iArr[0] = i2;
            return new GaloisPoly(this, iArr);
        }
    }

    public int exp(int i) {
        return this.expTable[i];
    }

    public int getGeneratorBase() {
        return this.generatorBase;
    }

    public GaloisPoly getOne() {
        return this.one;
    }

    public int getSize() {
        return this.size;
    }

    public GaloisPoly getZero() {
        return this.zero;
    }

    /**
     * Uses a^-1 = exp(size-1-log a); in the 16-element field log(2) is 1, so the result is exp(14)
     * = 9, and 2 times 9 reduces to 1.
     */
    public int inverse(int i) {
        if (i == 0) {
            throw new ArithmeticException();
        }
        return this.expTable[(this.size - this.logTable[i]) - 1];
    }

    public int log(int i) {
        if (i != 0) {
            return this.logTable[i];
        }
        throw new IllegalArgumentException();
    }

    /**
     * Adds logarithms modulo size-1 and looks up the power; in the 16-element field 2 times 8
     * gives log 1 + 3 = 4, and exp(4) = 3.
     */
    public int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] iArr = this.expTable;
        int[] iArr2 = this.logTable;
        return iArr[(iArr2[i2] + iArr2[i]) % (this.size - 1)];
    }

    public String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }

    /**
     * In characteristic two, addition and subtraction are the same XOR.
     */
    public static int addOrSubtract(int i, int i2) {
        return i ^ i2;
    }
}
