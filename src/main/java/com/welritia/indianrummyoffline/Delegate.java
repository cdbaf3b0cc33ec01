/*
 * Builds a Request protobuf-lite message field by field, starting from the Request default
 * instance. Each setter and the clear call first runs copyOnWrite, so the builder changes its own
 * copy rather than a message already handed out by a build. It then passes that copy and the value
 * to the matching static method on Request.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.OooO0o;

public final class Delegate extends GeneratedMessageLite.Builder<Request, Delegate> implements RequestOrBuilder {
    public Delegate() {
        super(Request.getDefaultInstance());
    }

    public final void setMetadata(Metadata value) {
        copyOnWrite();
        Request.setMetadata((Request) this.instance, value);
    }

    public final void setPayload(Payload value) {
        copyOnWrite();
        Request.setPayload((Request) this.instance, value);
    }

    public final void setOptions(ConfigProto value) {
        copyOnWrite();
        Request.setOptions((Request) this.instance, value);
    }

    public final void setSession(CampaignState value) {
        copyOnWrite();
        Request.setSession((Request) this.instance, value);
    }

    public final void setDevice(ConfigMessage value) {
        copyOnWrite();
        Request.setDevice((Request) this.instance, value);
    }

    public final void setToken(String value) {
        copyOnWrite();
        Request.setToken((Request) this.instance, value);
    }

    public final void setSignature(OooO0o value) {
        copyOnWrite();
        Request.setSignature((Request) this.instance, value);
    }

    public final void clearOptions() {
        copyOnWrite();
        Request.clearOptions((Request) this.instance);
    }

    public final void setLocale(Locale2 value) {
        copyOnWrite();
        Request.setLocale((Request) this.instance, value);
    }

    /**
     * No range check happens here, so any int, negative values included, goes straight to Request.
     */
    public final void setVersion(int value) {
        copyOnWrite();
        Request.setVersion((Request) this.instance, value);
    }
}
