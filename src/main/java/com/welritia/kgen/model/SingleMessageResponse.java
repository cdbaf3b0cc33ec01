package com.welritia.kgen.model;

/** A platform answer that carries one text: message, msg or (generate-redirect-uri) url. */
public class SingleMessageResponse {
    private String message;
    private String msg;
    private String url;

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
