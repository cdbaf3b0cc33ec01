/*
 * Holds one of several payloads selected by an integer kind: a gl0 wrapper around an EditText
 * (kind 0), a caller-supplied byte array with its dimensions (kind 1), a zero-filled
 * rows-by-columns byte matrix, or a 256-slot array of ByteGrid references (kind 3). The get, set
 * and setBoolean methods cast data to byte[][] and index it as [row][column], so they work only on
 * the matrix payload.
 */
package com.welritia.indianrummyoffline;

import android.widget.EditText;

public final class ByteGrid {

    public final int kind;

    public final int columns;

    public final int rows;

    public final Object data;

    /**
     * This form fixes columns at Integer.MAX_VALUE and rows at 0. A null editText throws
     * NullPointerException before data is assigned.
     */
    public ByteGrid(EditText editText) {
        this.kind = 0;
        this.columns = Integer.MAX_VALUE;
        this.rows = 0;
        if (editText != null) {
            this.data = new gl0(editText);
            return;
        }
        throw new NullPointerException("editText cannot be null");
    }

    public ByteGrid(byte[] data, int columns, int rows) {
        this.kind = 1;
        this.data = data;
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * Any kind other than 3 allocates a byte[rows][columns] matrix, while kind 3 stores no data at
     * all.
     */
    public ByteGrid(int columns, int rows, int kind) {
        this.kind = kind;
        if (kind != 3) {
            this.data = new byte[rows][columns];
            this.columns = columns;
            this.rows = rows;
            return;
        }
        this.data = null;
        this.columns = columns;
        // Kind 3 keeps only the low three bits, with 0 meaning 8
        int i = rows & 7;
        // For example, rows 13 gives 13 & 7 = 5, and rows 16 gives 0, which is stored as 8.
        this.rows = i == 0 ? 8 : i;
    }

    public ByteGrid() {
        this.kind = 3;
        this.data = new ByteGrid[256];
        this.columns = 0;
        this.rows = 0;
    }

    /**
     * Indexing is row first, so get(2, 0) reads data[0][2]. An index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public final byte get(int column, int row) {
        return ((byte[][]) this.data)[row][column];
    }

    public final void set(int column, int row, int value) {
        ((byte[][]) this.data)[row][column] = (byte) value;
    }

    /**
     * Stores 1 for true and 0 for false, the two values toString prints as digits.
     */
    public final void setBoolean(int column, int row, boolean value) {
        ((byte[][]) this.data)[row][column] = (byte) (value ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 2 renders its cells, each as two characters: " 0", " 1", or two spaces for any
        // other byte, with a newline after each row. A one-row grid holding 1 and 5 gives " 1
        // \n".
        switch (this.kind) {
            case 2:
                StringBuilder stringBuilder = new StringBuilder((this.columns * 2 * this.rows) + 2);
                for (int i = 0; i < this.rows; i++) {
                    byte[] bArr = ((byte[][]) this.data)[i];
                    for (int i2 = 0; i2 < this.columns; i2++) {
                        int i3 = bArr[i2];
                        if (i3 == 0) {
                            stringBuilder.append(" 0");
                        } else if (i3 != 1) {
                            stringBuilder.append("  ");
                        } else {
                            stringBuilder.append(" 1");
                        }
                    }
                    stringBuilder.append('\n');
                }
                return stringBuilder.toString();
            default:
                // Every other kind falls back to Object's class-name-and-hash text.
                return super.toString();
        }
    }
}
