/*
 * Builds finite-field arithmetic tables for a given size and primitive value: the constructor
 * fills exponent and logarithm tables, and multiply turns a product into a sum of logarithms
 * looked up through them. The six shared instances are created at class load, and each keeps a
 * zero polynomial for callers.
 */
package com.welritia.indianrummyoffline;

public final class GaloisField {
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GenericGFPoly zero;

    @Override
    public final String toString() {
        // Formats as the primitive in hex, a comma, the decimal size and a closing parenthesis.
        return StringBuildUtils.appendIntAndChar(new StringBuilder("").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents are taken modulo size - 1, so the log sum is reduced by that; in FIELD_19,
        // multiply(2, 8) gives logs 1 and 3 and returns expTable[4], which is 3.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        int[] exps = new int[size];
        this.expTable = exps;
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            exps[i] = x;
            x <<= 1;
            // Once the doubled value reaches size, XOR with primitive and masking to size - 1
            // bring it back into range; in FIELD_19, 8 doubles to 16, and (16 ^ 19) & 15 is 3.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Only the first size - 1 exponents are logged, matching the modulus in multiply; zero
        // gets no log, which is why multiply tests for it first.
        for (int i2 = 0; i2 < size - 1; i2++) {
            int[] logs = this.logTable;
            logs[this.expTable[i2]] = i2;
        }
        this.zero = new GenericGFPoly(this, new int[]{0});
        // Validates and trims the coefficients of the constant 1; the result is not kept.
        int[] oneCoefficients = {1};
        if (oneCoefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = oneCoefficients.length;
        int firstNonZero = 1;
        if (length > 1 && oneCoefficients[0] == 0) {
            while (firstNonZero < length && oneCoefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero != length) {
                int[] trimmed = new int[length - firstNonZero];
                System.arraycopy(oneCoefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
        }
    }
}
