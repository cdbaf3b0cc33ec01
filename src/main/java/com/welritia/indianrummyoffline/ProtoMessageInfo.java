/*
 * Holds a protobuf message's default instance, info string and object table. It decodes a flags
 * integer from the leading chars of the info string and uses it to report the syntax.
 */
package com.welritia.indianrummyoffline;

public final class ProtoMessageInfo implements MessageInfo {
    public final int flags;
    public final String info;
    public final Object[] objects;
    public final MessageType messageInfo;

    public ProtoMessageInfo(com.google.crypto.tink.shaded.protobuf.OooO defaultInstance, String info, Object[] objects) {
        this.messageInfo = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading chars of the info string, 13 bits per char
        // while the char is at or above 0xD800.
        char first = info.charAt(0);
        // 55296 is 0xD800. A first char below it is the whole flags value; for example, char 1
        // gives flags 1. An empty info string throws from charAt(0).
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Keeps the low 13 bits of the first char, and each further char at or above 0xD800 adds
        // 13 more bits. For example, 0xE001 then 0x0002 gives 1 | (2 << 13) = 16385.
        int i = first & 8191;
        int i2 = 13;
        int index = 1;
        while (true) {
            int i3 = index + 1;
            char next = info.charAt(index);
            if (next < 55296) {
                this.flags = i | (next << i2);
                return;
            } else {
                i |= (next & 8191) << i2;
                i2 += 13;
                index = i3;
            }
        }
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getInfo() {
        return this.info;
    }

    public final MessageType getMessageInfo() {
        return this.messageInfo;
    }

    public final ProtoSyntax getSyntax() {
        // Only bit 0 of flags is read: a set bit means PROTO2 and a clear bit means PROTO3.
        return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }
}
