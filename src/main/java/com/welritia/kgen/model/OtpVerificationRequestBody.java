/*
 * Request body for verifyOtp carrying the phone number, country code and two int codes. The
 * constructor order is phone, country, authCode, otp. authCode and otp are both ints, so swapping
 * them still compiles.
 */
package com.welritia.kgen.model;

public class OtpVerificationRequestBody {
    private String countryCode;
    private int authCode;
    private String phone_number;
    private int otp;

    public OtpVerificationRequestBody(String phone_number, String countryCode, int authCode, int otp) {
        this.phone_number = phone_number;
        this.countryCode = countryCode;
        this.authCode = authCode;
        this.otp = otp;
    }

    public int getAuthCode() {
        return authCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getOtp() {
        return otp;
    }

    public String getPhoneNumber() {
        return phone_number;
    }
}
