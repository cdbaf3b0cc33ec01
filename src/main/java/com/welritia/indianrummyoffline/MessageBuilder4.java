/*
 * Builder for UserProfileMessage that starts from the default instance and sets one field per call
 * by forwarding the value to the message's static setter on this.instance. Every setter calls
 * copyOnWrite before writing, so setters can be called in any order and any number of times.
 */
package com.welritia.indianrummyoffline;

public final class MessageBuilder4 extends com.google.protobuf.o0OO00O implements g52 {
    public MessageBuilder4() {
        // Starting from the default instance means any field that is never set keeps its default
        // value.
        super(UserProfileMessage.getDefaultInstance());
    }

    public void setName(String name) {
        // copyOnWrite must come before the write: in the protobuf builder pattern it makes
        // this.instance a copy owned by the builder, so a message that was already built is not
        // changed.
        copyOnWrite();
        UserProfileMessage.setName((UserProfileMessage) this.instance, name);
    }
    public void setUserId(String userId) {
        copyOnWrite();
        UserProfileMessage.setUserId((UserProfileMessage) this.instance, userId);
    }
    /**
     * Channel, login_by and user_style take ints; every other field takes a String, including
     * coin.
     */
    public void setChannel(int channel) {
        copyOnWrite();
        UserProfileMessage.setChannel((UserProfileMessage) this.instance, channel);
    }

    public void setMuid(String muid) {
        copyOnWrite();
        UserProfileMessage.setMuid((UserProfileMessage) this.instance, muid);
    }

    public void setAvatar(String avatar) {
        copyOnWrite();
        UserProfileMessage.setAvatar((UserProfileMessage) this.instance, avatar);
    }

    public void setCoin(String coin) {
        copyOnWrite();
        UserProfileMessage.setCoin((UserProfileMessage) this.instance, coin);
    }

    public void setCurrency(String currency) {
        copyOnWrite();
        UserProfileMessage.setCurrency((UserProfileMessage) this.instance, currency);
    }

    public void setVersionId(String versionId) {
        copyOnWrite();
        UserProfileMessage.setVersionId((UserProfileMessage) this.instance, versionId);
    }

    public void setChecksum(String checksum) {
        copyOnWrite();
        UserProfileMessage.setChecksum((UserProfileMessage) this.instance, checksum);
    }

    public void setStreetName(String streetName) {
        copyOnWrite();
        UserProfileMessage.setStreetName((UserProfileMessage) this.instance, streetName);
    }

    public void setCity(String city) {
        copyOnWrite();
        UserProfileMessage.setCity((UserProfileMessage) this.instance, city);
    }

    public void setState(String state) {
        copyOnWrite();
        UserProfileMessage.setState((UserProfileMessage) this.instance, state);
    }

    public void setZipcode(String zipcode) {
        copyOnWrite();
        UserProfileMessage.setZipcode((UserProfileMessage) this.instance, zipcode);
    }

    public void setMobile(String mobile) {
        copyOnWrite();
        UserProfileMessage.setMobile((UserProfileMessage) this.instance, mobile);
    }

    public void setLoginBy(int login_by) {
        copyOnWrite();
        UserProfileMessage.setLoginBy((UserProfileMessage) this.instance, login_by);
    }

    public void setUserStyle(int user_style) {
        copyOnWrite();
        UserProfileMessage.setUserStyle((UserProfileMessage) this.instance, user_style);
    }
}
