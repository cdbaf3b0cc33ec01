/*
 * Keeps an int array together with a float array whose length is computed by IntSpan.computeSize
 * over that array, allocated once in the constructor.
 */
package com.welritia.indianrummyoffline;

public final class FloatWeights {
    public static final int ZERO;
    public int[] values;
    public int size;
    public float[] weights;

    static {
        ZERO = 0;
        new IntSpan(1, 0);
    }

    public FloatWeights(int[] values) {
        this.values = values;
        int count = IntSpan.computeSize(values);
        this.size = count;
        this.weights = new float[count];
    }
}
