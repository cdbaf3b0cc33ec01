/*
 * Gson model for an ad-placement response. Each JSON key maps to a list of Advertise entries for
 * one slot: the dashboard banner and button, the play and result banners and icons for rummy,
 * callbreak and andar bahar, and the avatar, card, badge, table and background slots. Gson sets
 * the values when parsing; the class has getters only, and toString turns it back into JSON.
 */
package modelclass;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdPlacement {

    /**
     * The fields are final and start as null, and Gson fills them by reflection. A key missing
     * from the JSON leaves its field null, not an empty list.
     */
    @SerializedName("dash_banner")
    private final List<Advertise> dashBanner = null;
    @SerializedName("dash_button")
    private final List<Advertise> dashButton = null;
    @SerializedName("rummy_play_banner")
    private final List<Advertise> rummyPlayBanner = null;
    @SerializedName("rummy_result_banner")
    private final List<Advertise> rummyResultBanner = null;
    @SerializedName("callbreak_play_banner")
    private final List<Advertise> callbreakPlayBanner = null;
    @SerializedName("callbreak_result_banner")
    private final List<Advertise> callbreakResultBanner = null;
    @SerializedName("andarbahar_play_banner")
    private final List<Advertise> andarbaharPlayBanner = null;
    @SerializedName("andarbahar_result_banner")
    private final List<Advertise> andarbaharResultBanner = null;
    @SerializedName("avatar_button")
    private final List<Advertise> avatarButton = null;
    @SerializedName("card_button")
    private final List<Advertise> cardButton = null;
    @SerializedName("badge_button")
    private final List<Advertise> badgeButton = null;
    @SerializedName("table_banner")
    private final List<Advertise> tableBanner = null;
    @SerializedName("bg_banner")
    private final List<Advertise> bgBanner = null;
    @SerializedName("rummy_play_icon")
    private final List<Advertise> rummyPlayIcon = null;
    @SerializedName("rummy_result_icon")
    private final List<Advertise> rummyResultIcon = null;
    @SerializedName("callbreak_play_icon")
    private final List<Advertise> callbreakPlayIcon = null;
    @SerializedName("callbreak_result_icon")
    private final List<Advertise> callbreakResultIcon = null;
    @SerializedName("andarbahar_play_icon")
    private final List<Advertise> andarbaharPlayIcon = null;
    @SerializedName("andarbahar_result_icon")
    private final List<Advertise> andarbaharResultIcon = null;

    /**
     * Every getter returns the parsed list itself, or null when its key was absent, so callers
     * must check for null before iterating.
     */
    public List<Advertise> getAndarbaharPlayBanner() {
        return andarbaharPlayBanner;
    }

    public List<Advertise> getAndarbaharPlayIcon() {
        return andarbaharPlayIcon;
    }

    public List<Advertise> getAndarbaharResultBanner() {
        return andarbaharResultBanner;
    }

    public List<Advertise> getAndarbaharResultIcon() {
        return andarbaharResultIcon;
    }

    public List<Advertise> getAvatarButton() {
        return avatarButton;
    }

    public List<Advertise> getBadgeButton() {
        return badgeButton;
    }

    public List<Advertise> getBgBanner() {
        return bgBanner;
    }

    public List<Advertise> getCallbreakPlayBanner() {
        return callbreakPlayBanner;
    }

    public List<Advertise> getCallbreakPlayIcon() {
        return callbreakPlayIcon;
    }

    public List<Advertise> getCallbreakResultBanner() {
        return callbreakResultBanner;
    }

    public List<Advertise> getCallbreakResultIcon() {
        return callbreakResultIcon;
    }

    public List<Advertise> getCardButton() {
        return cardButton;
    }

    public List<Advertise> getDashBanner() {
        return dashBanner;
    }

    public List<Advertise> getDashButton() {
        return dashButton;
    }

    public List<Advertise> getRummyPlayBanner() {
        return rummyPlayBanner;
    }

    public List<Advertise> getRummyPlayIcon() {
        return rummyPlayIcon;
    }

    public List<Advertise> getRummyResultBanner() {
        return rummyResultBanner;
    }

    public List<Advertise> getRummyResultIcon() {
        return rummyResultIcon;
    }

    public List<Advertise> getTableBanner() {
        return tableBanner;
    }

    @NonNull
    @Override
    public String toString() {
        // A new Gson is created on each call. The output uses the @SerializedName keys, and Gson's
        // default settings leave out null lists.
        return new Gson().toJson(this);
    }
}
