package com.welritia.kgen.model;

/** The pixel-tracker events the app drops (their name() is sent). */
public enum PixelEvent {
    JOIN_TOURNAMENT,
    REDEEM,
    VERIFY_OTP,
    GET_OTP
}
