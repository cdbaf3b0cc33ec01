/*
 * A polynomial over a Galois field, with coefficients stored highest degree first. The constructor
 * removes leading zeros, so only the zero polynomial has 0 as its first coefficient, and
 * addOrSubtract relies on that to find zero operands. toString writes each nonzero coefficient as
 * a power of the generator a, using the field's log table.
 */
package com.welritia.indianrummyoffline;

public final class GenericGFPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * Strips leading zeros: {0, 0, 3, 1} becomes {3, 1}, and all-zero input becomes {0}. When
     * there is no leading zero the caller's array is kept as is, not copied, so the caller must
     * not change it afterwards. An empty array is rejected.
     */
    public GenericGFPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int i = 1;
            while (i < coefficientsLength && coefficients[i] == 0) {
                i++;
            }
            if (i == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - i];
                System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }


    /**
     * The shorter array is aligned to the low-degree end and XORed in, and the unmatched high
     * terms are copied. For example, {1, 2, 3} with {5, 6} gives {1, 2^5, 3^6} = {1, 7, 5}. A zero
     * operand returns the other polynomial itself.
     */
    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            // Addition and subtraction are both XOR in this field
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        return new GenericGFPoly(field, sumDiff);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
        // Terms go from the highest degree down. A coefficient of 1 is left out except for the
        // constant term, so {1, 2} gives "x + a" when logTable[2] is 1.
        for (int degree = coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
