package com.welritia.kgen.model;

/** Answer of POST s2s/session: the access token (JWT) of the user's session. */
public class SessionResponse {
    private String accessToken;
    private String userId;
    private boolean newUser;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public boolean getNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }
}
