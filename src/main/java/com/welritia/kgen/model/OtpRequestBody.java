/*
 * Request body for requestOtp and resendOtp holding a phone number and country code; the
 * constructor takes the phone number first.
 */
package com.welritia.kgen.model;

public class OtpRequestBody {
    private String countryCode;
    private String phone_number;

    public OtpRequestBody(String phoneNumber, String countryCode) {
        phone_number = phoneNumber;
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phone_number;
    }
}
