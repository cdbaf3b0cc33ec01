package com.welritia.indianrummyoffline;

import java.nio.ByteBuffer;

public abstract class FlatBufferTable {
  public int position;
  public Object buffer;
  public int vtable; // Offset of the vtable of the current table.
  public int vtableLength; // Length of the vtable.

  public FlatBufferTable() {
    // Creates the shared instance on first use.
    if (TableSupport.instance == null) {
      TableSupport.instance = new TableSupport();
    }
  }

  // Points this table at the given offset of the buffer, or resets it when the buffer is null.
  public final void init(int offset, ByteBuffer buffer) {
    this.buffer = buffer;
    if (buffer != null) {
      this.position = offset;
      // The int at the table start is a signed distance back to its vtable, e.g. offset 100
      // holding 12 gives vtable 88.
      this.vtable = offset - buffer.getInt(offset);
      // The vtable's first short is its length, which bounds offset().
      this.vtableLength = ((ByteBuffer) this.buffer).getShort(this.vtable);
    } else {
      this.position = 0;
      this.vtable = 0;
      this.vtableLength = 0;
    }
  }

  // Get the field location from the vtable at the given index, or 0 if it is beyond the vtable.
  public final int offset(int compute_index) {
    // An index at or past the vtable length means an absent field, reported as 0.
    return compute_index < this.vtableLength
        ? (int) ((ByteBuffer) this.buffer).getShort(this.vtable + compute_index)
        : 0;
  }
}
