package com.welritia.kgen.model;

/** Answer of POST /fe/users/auth/otp/register (and /otp/resend): the code that the verify call sends back. */
public class OtpRequestResponse {
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
