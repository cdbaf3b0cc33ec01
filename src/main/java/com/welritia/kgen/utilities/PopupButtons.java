/*
 * Thirteen distinct byte codes, 0 through 12 without gaps, identify popup buttons. As compile-time
 * constants they can serve directly as switch labels and fit in a single byte.
 */
package com.welritia.kgen.utilities;

public class PopupButtons {
    public static final byte CLOSE_POPUP = 0;
    public static final byte JOIN_TOURNAMENT = 1;
    public static final byte OPEN_MAIL = 2;
    public static final byte VERIFY_OTP = 3;
    public static final byte TR_WIN_WITH_REDEEM = 4;
    public static final byte TR_WIN_WITHOUT_REDEEM = 5;
    public static final byte TR_LOSS = 6;
    public static final byte REGISTER_NUMBER = 7;
    public static final byte RESEND_OTP = 8;
    public static final byte WITHDRAW = 9;
    public static final byte VERIFY_OTP_API = 10;
    public static final byte FESTIVAL_REDEEM = 11;
    public static final byte FESTIVAL_DISMISS = 12;
}
