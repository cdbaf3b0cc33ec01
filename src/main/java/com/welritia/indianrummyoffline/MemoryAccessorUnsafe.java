/*
 * Reads and writes primitive values at offsets inside an object for the cy3 accessor built on
 * sun.misc.Unsafe. Byte and boolean access goes to one of two pairs of ey3 static helpers, picked
 * by the ey3.OooO0oO flag, while floats and doubles travel as their int and long bit patterns
 * through the inherited OooO0oO, OooOOOO, OooO0oo and OooOOOo methods. The kind field drives a
 * switch in each method, but every branch returns or writes the same thing.
 */
package com.welritia.indianrummyoffline;

import sun.misc.Unsafe;

public final class MemoryAccessorUnsafe extends cy3 {
    public final int kind;

    public MemoryAccessorUnsafe(Unsafe unsafe, int i) {
        super(unsafe);
        this.kind = i;
    }

    @Override
    public final byte OooO0Oo(Object obj, long j) {
        // With the flag set a byte is read with ey3.OooO, otherwise with ey3.OooOO0, whatever the
        // kind.
        int i = this.kind;
        if (i == 0) {
            if (ey3.OooO0oO) {
                return ey3.OooO(obj, j);
            }
            return ey3.OooOO0(obj, j);
        } else if (i != 1) {
            if (ey3.OooO0oO) {
                return ey3.OooO(obj, j);
            }
            return ey3.OooOO0(obj, j);
        } else if (ey3.OooO0oO) {
            return ey3.OooO(obj, j);
        } else {
            return ey3.OooOO0(obj, j);
        }
    }

    /**
     * Byte writes mirror the read: ey3.OooOOoo when the flag is set, ey3.OooOo00 otherwise.
     */
    @Override
    public final void OooOO0o(Object obj, long j, byte b) {
        int i = this.kind;
        if (i == 0) {
            if (ey3.OooO0oO) {
                ey3.OooOOoo(obj, j, b);
            } else {
                ey3.OooOo00(obj, j, b);
            }
        } else if (i != 1) {
            if (ey3.OooO0oO) {
                ey3.OooOOoo(obj, j, b);
            } else {
                ey3.OooOo00(obj, j, b);
            }
        } else if (ey3.OooO0oO) {
            ey3.OooOOoo(obj, j, b);
        } else {
            ey3.OooOo00(obj, j, b);
        }
    }

    @Override
    public final boolean OooOOoo() {
        return false;
    }

    /**
     * Rebuilds the double from the 64 bits that OooO0oo reads, so 1.0 written by OooOOO0 is stored
     * as the long 0x3FF0000000000000 and reads back as 1.0.
     */
    @Override
    public final double OooO0o0(Object obj, long j) {
        switch (this.kind) {
            case 0:
                return Double.longBitsToDouble(OooO0oo(obj, j));
            default:
                return Double.longBitsToDouble(OooO0oo(obj, j));
        }
    }

    /**
     * Same as the double read but through the 32-bit int from OooO0oO; for example, 1.0f is the
     * int 0x3F800000.
     */
    @Override
    public final float OooO0o(Object obj, long j) {
        switch (this.kind) {
            case 0:
                return Float.intBitsToFloat(OooO0oO(obj, j));
            default:
                return Float.intBitsToFloat(OooO0oO(obj, j));
        }
    }

    /**
     * Any nonzero byte reads as true and only 0 is false, so a byte of 2 written by other code
     * still reads true.
     */
    @Override
    public final boolean OooO0OO(Object obj, long j) {
        switch (this.kind) {
            case 0:
                if (ey3.OooO0oO) {
                    if (ey3.OooO(obj, j) == 0) {
                        return false;
                    }
                    return true;
                } else if (ey3.OooOO0(obj, j) == 0) {
                    return false;
                } else {
                    return true;
                }
            default:
                if (ey3.OooO0oO) {
                    if (ey3.OooO(obj, j) == 0) {
                        return false;
                    }
                    return true;
                } else if (ey3.OooOO0(obj, j) == 0) {
                    return false;
                } else {
                    return true;
                }
        }
    }

    @Override
    public final void OooOOO0(Object obj, long j, double d) {
        switch (this.kind) {
            case 0:
                OooOOOo(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                OooOOOo(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void OooOOO(Object obj, long j, float f) {
        switch (this.kind) {
            case 0:
                OooOOOO(obj, j, Float.floatToIntBits(f));
                return;
            default:
                OooOOOO(obj, j, Float.floatToIntBits(f));
                return;
        }
    }

    /**
     * Stores true as 1 and false as 0 through the same flag-selected helpers as the byte write.
     */
    @Override
    public final void OooOO0O(Object obj, long j, boolean z) {
        switch (this.kind) {
            case 0:
                if (ey3.OooO0oO) {
                    ey3.OooOOoo(obj, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    ey3.OooOo00(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
            default:
                if (ey3.OooO0oO) {
                    ey3.OooOOoo(obj, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    ey3.OooOo00(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
        }
    }
}
