/*
 * Prints integer values as unsigned text, so negative bytes, shorts, ints and longs appear as
 * their unsigned values. When hexOutput is set, the text is written with printQuoted; otherwise it
 * is written with printRaw.
 */
package com.welritia.indianrummyoffline;

public final class UnsignedTextWriter extends BaseNumberWriter {
    public final boolean hexOutput;

    public UnsignedTextWriter(OutputSink writer, boolean hexOutput) {
        super(writer);
        this.hexOutput = hexOutput;
    }

    @Override
    public final void printByte(final byte b) {
       String text = ByteValue.toUnsignedString(b);
       if(this.hexOutput) {
          this.printQuoted(text);
       } else {
          this.printRaw(text);
       }
    }

    @Override
    public final void printLong(final long l) {
       final boolean quoted = this.hexOutput;
       // For example, -1 prints as 18446744073709551615, which is 2^64 - 1.
       String text = Long.toUnsignedString(l);
       if(quoted) {
          this.printQuoted(text);
       } else {
          this.printRaw(text);
       }
    }

    @Override
    public final void printInt(final int i) {
       boolean quoted = this.hexOutput;
       // For example, -1 prints as 4294967295, which is 2^32 - 1.
       String text = Integer.toUnsignedString(i);
       if(quoted) {
          this.printQuoted(text);
       } else {
          this.printRaw(text);
       }
    }

    @Override
    public final void printShort(final short s) {
       String text = ShortValue.toUnsignedString(s);
       if(this.hexOutput) {
          this.printQuoted(text);
       } else {
          this.printRaw(text);
       }
    }
}
