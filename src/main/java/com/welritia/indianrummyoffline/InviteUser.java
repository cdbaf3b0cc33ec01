package com.welritia.indianrummyoffline;

/** A friend who may be invited to the private Ludo table (Activity_Playing_Invite): id, name, picture, online. */
public final class InviteUser {
    public String id;
    public String userName;
    public String profilePicture;
    public boolean online;
    public boolean invited;
}
