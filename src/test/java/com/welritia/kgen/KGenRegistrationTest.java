/*
 * Walks the registration flow: the number dialog, the OTP dialog, then the redirect link reported
 * to a listener. The full flow first enters an OTP that differs from the server's last one in its
 * first digit, expects the dialog to stay open with its fields cleared, then enters the right
 * code. The other two tests make the server refuse one named request, once the linked-number
 * lookup and once the redirect, and expect the listener's failure message; after a refused
 * redirect a second attempt must succeed with a new link.
 */
package com.welritia.kgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.welritia.kgen.interfaces.KGenRegistrationResponseListener;
import com.welritia.kgen.screen.dialog.OTPDialog;
import com.welritia.kgen.screen.dialog.RegisterMobileNumDialog;
import com.welritia.stubs.server.KGenServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J5: redeem registers the mobile number with an OTP (a wrong OTP is refused), withdraws and opens the K-Store link. */
@RunWith(RobolectricTestRunner.class)
public class KGenRegistrationTest {
    /**
     * The six OTP boxes in order; enter writes one character of the code into each.
     */
    private static final int[] OTP_FIELDS = {R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6};
    private KGenServer server;

    @Before
    public void setUp() throws Exception {
        server = KGenTestSupport.server();
        KGenTestSupport.online(true);
    }

    @Test
    public void otpRegistrationThenRedeemOpensTheKStore() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        // Slot 0 takes the URL from onSuccess and slot 1 the error from onFailure; an array lets
        // the anonymous listener write to them.
        String[] result = {null, null};
        helper.startRegistrationProcess(host, false, new KGenRegistrationResponseListener() {
            @Override
            public void onSuccess(String url) {
                result[0] = url;
            }

            @Override
            public void onFailure(String error) {
                result[1] = error;
            }
        });

        KGenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegisterMobileNumDialog);
        Dialog register = ShadowDialog.getLatestDialog();
        ((EditText) register.findViewById(R.id.etNum)).setText("9876543210");
        register.findViewById(R.id.tvOTP).performClick();

        KGenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OTPDialog);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        // The server keeps the last OTP sent for each number, keyed here by the ten entered digits
        // with the +91 prefix.
        String otp = server.lastOtp("+919876543210");
        // The wrong code changes only the first digit, 9 to 1 and any other digit up by one (a
        // first digit 4 becomes 5), keeping the length at six.
        String wrong = otp.charAt(0) == '9' ? "1" + otp.substring(1) : (char) (otp.charAt(0) + 1) + otp.substring(1);
        enter(otpDialog, wrong);
        otpDialog.findViewById(R.id.tvOTP).performClick();
        // Refused: the fields are cleared for another try, and nothing is reported yet.
        KGenTestSupport.waitFor(() -> ((EditText) otpDialog.findViewById(R.id.etOtp1)).getText().length() == 0);
        assertTrue(otpDialog.isShowing());
        assertNull(result[0]);

        enter(otpDialog, otp);
        otpDialog.findViewById(R.id.tvOTP).performClick();
        // Either callback ends the wait, so a failure shows up in the next assertion instead of as
        // a timeout.
        KGenTestSupport.waitFor(() -> result[0] != null || result[1] != null);
        assertNull(result[1]);
        assertTrue(result[0].startsWith(KGenServer.STORE_URL));
        // The link passed to the listener is also the one the helper keeps.
        assertEquals(result[0], helper.getKStoreUrl());
    }

    @Test
    public void failedLinkedNumberLookupIsReportedNotTakenAsUnlinked() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        Outcomes outcomes = new Outcomes();
        // refuseNext makes the server fail just the next request to this path, so the lookup
        // returns an error instead of an answer.
        server.refuseNext("/fe/users/account/linked-mobile-number");
        helper.startRegistrationProcess(host, false, outcomes);
        // The wait ends on either outcome, so a flow that wrongly opens the number dialog fails
        // the assertions below instead of timing out.
        KGenTestSupport.waitFor(() -> !outcomes.isEmpty() || ShadowDialog.getLatestDialog() instanceof RegisterMobileNumDialog);
        assertEquals(List.of("failure: Something went wrong, please try again!"), outcomes);
        assertFalse(ShadowDialog.getLatestDialog() instanceof RegisterMobileNumDialog);
    }

    @Test
    public void redeemAfterAFailedRedirectOpensTheNewLink() throws Exception {
        KGenTestHost host = KGenTestSupport.host();
        KGenHelper helper = KGenTestSupport.startSession(host);
        Outcomes outcomes = new Outcomes();
        // Only the redirect is refused; the number and OTP steps before it are answered normally,
        // so the number ends up linked.
        server.refuseNext("/fe/users/k-store/generate-redirect-uri");
        helper.startRegistrationProcess(host, false, outcomes);
        KGenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegisterMobileNumDialog);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etNum)).setText("9876543210");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOTP).performClick();
        KGenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OTPDialog);
        enter(ShadowDialog.getLatestDialog(), server.lastOtp("+919876543210"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOTP).performClick();
        KGenTestSupport.waitFor(() -> !outcomes.isEmpty());
        assertEquals(List.of("failure: Something went wrong, please try again!"), outcomes);
        // Closing the OTP dialog ends the first attempt; the same listener is reused, so the
        // second outcome lands at index 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();

        // The user redeems again: the number is linked now, and this redirect is answered.
        helper.startRegistrationProcess(host, false, outcomes);
        KGenTestSupport.waitFor(() -> outcomes.size() > 1);
        // The whole list is the failure message, showing every outcome in order if the check
        // fails.
        assertTrue(outcomes.toString(), outcomes.get(1).startsWith("success: " + KGenServer.STORE_URL));
        assertEquals("success: " + helper.getKStoreUrl(), outcomes.get(1));
    }

    /** What the registration reports to its listener, in order. */
    private static final class Outcomes extends ArrayList<String> implements KGenRegistrationResponseListener {
        @Override
        public void onSuccess(String url) {
            add("success: " + url);
        }

        @Override
        public void onFailure(String error) {
            add("failure: " + error);
        }
    }

    /**
     * The code must have at least six characters, or charAt throws
     * StringIndexOutOfBoundsException.
     */
    private static void enter(Dialog dialog, String otp) {
        for (int i = 0; i < OTP_FIELDS.length; i++) {
            ((EditText) dialog.findViewById(OTP_FIELDS[i])).setText(String.valueOf(otp.charAt(i)));
        }
    }
}
