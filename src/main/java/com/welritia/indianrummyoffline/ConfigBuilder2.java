/*
 * A mutable builder for a Locale2 protobuf-lite message, started from Locale2's default instance.
 * Each setter calls copyOnWrite before Locale2's static setter changes the instance. Getters read
 * the current instance directly, so they show every value set so far.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ConfigBuilder2() {
        super(Locale2.getDefaultInstance());
    }

    /**
     * Every setter here must call copyOnWrite before writing. Without it, a write could change a
     * message that build has already returned.
     */
    public final void setLimit(int j) {
        copyOnWrite();
        Locale2.setLimit((Locale2) this.instance, j);
    }

    /**
     * This getter casts instance to Locale2 without copying, so it never triggers copyOnWrite.
     */
    public final int getFirstValue() {
        return ((Locale2) this.instance).getFirstValue();
    }

    public final int getSecondValue() {
        return ((Locale2) this.instance).getSecondValue();
    }

    public final int getThirdValue() {
        return ((Locale2) this.instance).getThirdValue();
    }

    public final int getFourthValue() {
        return ((Locale2) this.instance).getFourthValue();
    }

    public final void setFirstValue(int i) {
        copyOnWrite();
        Locale2.setFirstValue((Locale2) this.instance, i);
    }

    public final int getFifthValue() {
        return ((Locale2) this.instance).getFifthValue();
    }

    public final void setThirdFlag(int i) {
        copyOnWrite();
        Locale2.setThirdFlag((Locale2) this.instance, i);
    }

    public final void setFourthFlag(int i) {
        copyOnWrite();
        Locale2.setFourthFlag((Locale2) this.instance, i);
    }

    public final void setFifthFlag(int i) {
        copyOnWrite();
        Locale2.setFifthFlag((Locale2) this.instance, i);
    }
}
