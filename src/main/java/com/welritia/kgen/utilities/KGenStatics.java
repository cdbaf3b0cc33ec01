/*
 * Groups static helpers for dialogs, screen sizing and time conversion. Dialogs get a transparent
 * background, a window animation and hidden system bars through hideSystemUI, and are shown either
 * bottom-anchored (showToast) or at their own position (showDialog). Lengths are scaled from a
 * 1280×720 reference. Times are converted between epoch millis, ISO-8601 UTC instants and one
 * localized "Month dd, yyyy, at hh:mm a" text in the device zone. convertLocalToMillis,
 * convertLocalToUTC, convertUTCToLocal and convertMillisToLocal all use that same pattern, so the
 * output of one parses in the others. A device id, two duration formatters, a day-change test and
 * byte response codes complete the class.
 */
package com.welritia.kgen.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.welritia.indianrummyoffline.Strings;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class KGenStatics {

    /**
     * OK runs the given listener and Cancel has none. Both buttons close the dialog, so a null
     * listener gives a dismiss-only alert.
     */
    public static void showAlert(Context context, String title, String message, DialogInterface.OnClickListener onOkClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", onOkClickListener);
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    /**
     * Anchors the dialog bottom-center with the given animation and hidden bars. A null dialog, a
     * finishing or destroyed activity (showing then fails with a bad window token) or a missing
     * window leaves it unshown. Any exception, including one from a null activity, is printed
     * rather than thrown.
     */
    public static void showToast(Activity activity, Dialog dialog, int animId){
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            if (dialog == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // Place the dialog at the bottom center of the screen
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

                WindowManager.LayoutParams params = window.getAttributes();
                // With BOTTOM gravity, y counts up from the bottom edge, so the dialog sits 50 px
                // above it.
                params.y = 50;

                window.setAttributes(params);

                // Set transparent background (optional, only for rounded corners or custom themes)
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.getAttributes().windowAnimations = animId;
                // Hide system UI (status/navigation bars)
                hideSystemUI(window, window.getDecorView());

                // Display the dialog
                dialog.show();
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void showToast(AppCompatActivity activity, String message){
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        toast.show();

    }

    /**
     * Takes the same steps as the dialog overload of showToast but sets no gravity or offset, so
     * the dialog keeps its own position.
     */
    public static void showDialog(Activity activity, Dialog dialog, int animId){
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if (dialog == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // Set transparent background (optional, only for rounded corners or custom themes)
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.getAttributes().windowAnimations = animId;
                // Hide system UI (status/navigation bars)
                hideSystemUI(window, window.getDecorView());

                // Display the dialog
                dialog.show();
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null window is ignored, and any failure inside is printed rather than thrown.
     */
    public static void hideSystemUI(Window window, View decor) {
        if(window != null){
            try {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // The ALWAYS cutout mode was added in API 30. It lets the window extend into the
                // display cutout area.
                if (Build.VERSION.SDK_INT >= 30) {
                    windowParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
                    window.setAttributes(windowParams);
                }

                // Without this, the decor would pad content by the bar insets and leave empty
                // strips where the hidden bars were.
                WindowCompat.setDecorFitsSystemWindows(window, false);

                // The compat controller picks the API 30 controller or the legacy flags itself.
                WindowInsetsControllerCompat insets = new WindowInsetsControllerCompat(window, decor);

                // Hide the system bars
                insets.hide(WindowInsetsCompat.Type.systemBars());

                insets.hide(WindowInsetsCompat.Type.displayCutout());

                // An edge swipe shows the bars briefly as an overlay, and they hide again by
                // themselves without changing the layout.
                insets.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a non-null, showing dialog is dismissed, so repeated calls do nothing. Errors such as a
     * detached window are printed.
     */
    public static void dismissDialog(Dialog dialog){
        try {
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Scales a length from a 1280 px wide design. Multiplying before dividing keeps integer
     * precision: widthPixels 1920 and value 100 give 192000/1280 = 150.
     */
    public static int getWidth(Activity activity, int value){
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels*value/1280;
    }

    /**
     * Uses the same scaling against a 720 px height: 1080 and 50 give 54000/720 = 75.
     */
    public static int getHeight(Activity activity, int value){
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels*value/720;
    }

    /**
     * Month and AM/PM names must match the default locale, or parsing throws
     * DateTimeParseException. A local time inside a daylight-saving gap is moved forward, and in
     * an overlap the earlier offset wins.
     */
    public static long convertLocalToMillis(String dateTimeString) {
        // Define formatter based on expected format
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy, 'at' hh:mm a");

        // Parse to LocalDateTime
        LocalDateTime localDateTime = LocalDateTime.parse(dateTimeString, formatter);

        // Convert to ZonedDateTime using system default zone
        ZonedDateTime zonedDateTime = localDateTime.atZone(ZoneId.systemDefault());

        // Convert to Instant and return milliseconds since epoch
        return zonedDateTime.toInstant().toEpochMilli();
    }


    /**
     * Only an ISO-8601 instant ending in Z parses; any other form throws DateTimeParseException.
     */
    public static long convertUTCToMillis(String timeStamp){
        return Instant.parse(timeStamp).toEpochMilli();
    }


    /**
     * Fractional seconds appear only when non-zero: 1000 ms ends in ":01Z", while 1500 ms ends in
     * ":01.500Z".
     */
    public static String convertMillisToUTC(long milliseconds) {
        // Convert unix timestamp in milliseconds to Instant
        Instant instant = Instant.ofEpochMilli(milliseconds);

        // Use ISO_INSTANT formatter to format it
        return DateTimeFormatter.ISO_INSTANT.format(instant);
    }

    /**
     * The output has minute precision, so the seconds and milliseconds of the instant are dropped.
     */
    public static String convertUTCToLocal(String dateTimeValue) {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_INSTANT;

        // Parse the UTC date-time string
        Instant instant = Instant.parse(dateTimeValue);

        // Convert to LocalDateTime in system default zone
        LocalDateTime time = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());

        // Format in new pattern
        DateTimeFormatter outFormat = DateTimeFormatter.ofPattern("MMMM dd, yyyy, 'at' hh:mm a");

        // Return formatted date-time
        return time.format(outFormat);
    }


    /**
     * Because the input has minute precision, the returned instant always ends in ":00Z".
     */
    public static String convertLocalToUTC(String localDateTime) {
        // Define formatter for strings in the "MMMM dd, yyyy, at hh:mm a" pattern
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy, 'at' hh:mm a");

        // Parse to LocalDateTime
        LocalDateTime localDateTime1 = LocalDateTime.parse(localDateTime, formatter);

        // Assume the LocalDateTime is in the system's default time zone
        ZonedDateTime zonedDateTime = localDateTime1.atZone(ZoneId.systemDefault());

        // Convert to UTC
        ZonedDateTime utcDateTime = zonedDateTime.withZoneSameInstant(ZoneId.of("UTC"));

        // Format as ISO Instant
        return DateTimeFormatter.ISO_INSTANT.format(utcDateTime);
    }


    /**
     * Takes an ISO yyyy-MM-dd date and prints day/abbreviated month/two-digit year, with the
     * localized month abbreviation uppercased.
     */
    public static String convertDate(String createdTime){
        LocalDate date = LocalDate.parse(createdTime);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MMM/yy");
        return date.format(formatter).toUpperCase();
    }

    /**
     * The input must be a time with an offset, such as 14:30Z, which prints 02:30 PM in an English
     * locale. The clock time stays in its own offset and is not shifted to the device zone.
     */
    public static String convertTime(String createdTime){
        // Parse the UTC timestamp
        OffsetTime time = OffsetTime.parse(createdTime);
        // Define your format
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("hh:mm a");

        // Format the time
        return time.format(outputFormatter);
    }


    public static String convertMillisToLocal(long epochMillis) {
        LocalDateTime currentTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault());
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy, 'at' hh:mm a");
        return currentTime.format(formatter);
    }

    /**
     * 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving "01:02:05". Hours do not wrap at
     * 24, and leftover milliseconds are truncated.
     */
    public static String convertMillisToTimeStamp(long milliseconds) {
        long totalSeconds = milliseconds / 1000;

        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        return String.format(Locale.getDefault(),"%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * If ANDROID_ID is missing, empty or equals the excluded value, a random UUID replaces it, and
     * then every call returns a different id. Otherwise repeated calls return the same id.
     */
    public static String generateUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty() || androidId.equals("9774d56d682e549c")) {
            // fallback to UUID if ANDROID_ID is not available
            androidId = UUID.randomUUID().toString();
        }
        return Strings.concat(androidId, "_rummy");
    }

    // Check whether two timestamps fall on different calendar days
    public static boolean dayChanged(long epoch1, long epoch2) {
        // Calendar uses the default time zone, so days are local: two instants a minute apart
        // across local midnight count as changed.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(epoch1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(epoch2);

        // Compare year and day of year
        return calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR) ||
                calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Hours are shown only when non-zero: 125,000 ms gives "02:05", and 3,725,000 ms gives
     * "01:02:05".
     */
    @SuppressLint("DefaultLocale")
    public static String getTimer(long millis){
        long hours = (millis / (1000*60*60));
        long minutes = ((millis % (1000 *60*60)) / (1000*60));
        long seconds = ((millis % (1000 *60)) / (1000));

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Codes 0 through 20 have no gaps and SESSION_RESPONSE is -1, so all 22 are distinct and
     * usable as switch labels.
     */
    public static class Response {
        public static final byte SHOW_JOIN_POPUP = 0,
        OPEN_WALLET_LEADER_BOARD = 1,
        SHOW_RESULT_POPUP = 2,
        SHOW_TOAST = 3,
        START_XP_COUNTER = 4,
        UPDATE_SCORE = 5,
        ON_SUCCEED = 6,
        ON_FAILED = 7,
        TOURNAMENT_FINISHED = 8,
        VERIFY_OTP_RESPONSE = 9,
        WALLET_WITHDRAWAL = 10,
        PARTICIPATED_TOURNAMENTS = 11,
        LEADERBOARD = 12,
        WALLET_BALANCE = 13,
        ACTIVE_TOURNAMENT = 14,
        LINKED_MOBILE_NO = 15,
        OTP_RESPONSE = 16,
        SETUP_OFFER = 17,
        TOURNAMENT = 18,
        TOURNAMENT_JOINED = 19,
        RESULT_SHOWN = 20,
        SESSION_RESPONSE = -1;
    }



}
