/*
 * A JsonCodec preset that pairs Defaults2.DEFAULT with fixed JsonSettings: twelve arguments, among
 * them a four-space string and the key "type".
 */
package com.welritia.indianrummyoffline;

public final class DefaultConfig extends JsonCodec {
    public DefaultConfig() {
        super(new JsonSettings(
                false,
                false,
                false,
                false,
                false,
                true,
                "    ",
                false,
                false,
                "type",
                false,
                true
        ), Defaults2.DEFAULT);
    }
}
