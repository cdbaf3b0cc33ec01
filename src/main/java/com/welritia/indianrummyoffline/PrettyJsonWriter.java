/*
 * Adds pretty-printing to a number-aware writer. indent and unIndent track the nesting level, and
 * nextItem starts a new line, then writes one configured indent string per level.
 */
package com.welritia.indianrummyoffline;

public final class PrettyJsonWriter extends BaseNumberWriter {

    public int level;

    public final JsonCodec json;

    public PrettyJsonWriter(OutputSink output, JsonCodec json) {
        super(output);
        NullChecks.checkNotNullParameter(json, "json");
        this.json = json;
    }

    @Override
    public final void indent() {
        // Only raises the level and flags a pending newline; the line break itself is written by
        // nextItem.
        this.needNewline = true;
        this.level++;
    }

    @Override
    public final void nextItem() {
        int i = this.level;
        this.needNewline = false;
        writeRaw("\n");
        for (int i2 = 0; i2 < i; i2++) {
            writeRaw(this.json.configuration.indentString);
        }
    }

    @Override
    public final void space() {
        writeChar(' ');
    }

    @Override
    public final void unIndent() {
        this.level--;
    }
}
