/*
 * Body for getOrCreateSession, built through Builder and unchangeable afterwards. user_id starts
 * as an empty string, so build() without setUserId sends "" rather than null. setUserId returns
 * the builder so calls can be chained.
 */
package com.welritia.kgen.model;

public class SessionRequest {
    private final String user_id;

    private SessionRequest(Builder builder) {
        user_id = Builder.readUserId(builder);
    }

    public String getUserId() {
        return user_id;
    }

    public static class Builder {
        private String user_id = "";

        public static String readUserId(Builder builder) {
            return builder.user_id;
        }

        public SessionRequest build() {
            return new SessionRequest(this);
        }

        public Builder setUserId(String userId) {
            user_id = userId;
            return this;
        }
    }
}
