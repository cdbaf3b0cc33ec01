/*
 * Read-only holder of the phone number linked to the account; its one field stays null unless
 * parsing fills it.
 */
package com.welritia.kgen.model;

/** Answer of GET /fe/users/account/linked-mobile-number. */
public class LinkedMobileNumberResponse {
    private String linkedPhone;

    public String getLinkedPhone() {
        return linkedPhone;
    }
}
