/*
 * Holds a configuration document read from JSON, with Gson's SerializedName mapping snake_case
 * keys onto the fields: client credentials, daily-reward and offer settings, event values, display
 * flags and a map of XPFlow entries. Gson fills the fields by reflection after using the implicit
 * no-argument constructor. Any key missing from the JSON therefore leaves its field at the Java
 * default: null for objects, 0 for numbers and false for booleans. The outer class and every
 * nested class implement Serializable, so the whole tree can go through Java serialization
 * together. toString renders the object back to JSON with a fresh Gson.
 */
package com.welritia.kgen.model;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

public class KGenConfig implements Serializable {

    @SerializedName("client_id")
    private String clientId;
    @SerializedName("client_secret")
    private String clientSecret;
    @SerializedName("daily_reward")
    private DailyRewardBean dailyReward;
    @SerializedName("event")
    private Event event;
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("offer_reward")
    private OfferRewardBean offerReward;
    @SerializedName("redeem_img")
    private String redeemImg;
    @SerializedName("store_url")
    private String storeUrl;
    /**
     * False when to_show_kgen is absent, since Gson then leaves the primitive default.
     */
    @SerializedName("to_show_kgen")
    private boolean toShowKgen;
    @SerializedName("user_detected_locally")
    private boolean userDetectedLocally;
    /**
     * Zero when welcome_bonus is absent from the JSON.
     */
    @SerializedName("welcome_bonus")
    private int welcomeBonus;
    /**
     * Null when xp_flow is absent, so callers must check before looking anything up. A missing key
     * yields null from get, and XPFlow.getDefault supplies a fallback value.
     */
    @SerializedName("xp_flow")
    private HashMap<String, XPFlow> xpFlow;

    /**
     * An amount paired with an event id; getDailyReward returns null when daily_reward is absent.
     */
    public static class DailyRewardBean implements Serializable {
        @SerializedName("amount")
        private int amount;
        @SerializedName("event_id")
        private String eventId;

        public int getAmount() {
            return amount;
        }

        public String getEventId() {
            return eventId;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }
    }

    /**
     * Four string values keyed by action name; any key absent from the JSON leaves its getter
     * returning null.
     */
    public static class Event implements Serializable {
        @SerializedName("get_otp")
        private String getOtp;
        @SerializedName("join_tournament")
        private String joinTournament;
        @SerializedName("redeem_earning")
        private String redeemEarning;
        @SerializedName("verify_otp")
        private String verifyOtp;

        public String getGetOtp() {
            return getOtp;
        }

        public String getJoinTournament() {
            return joinTournament;
        }

        public String getRedeemEarning() {
            return redeemEarning;
        }

        public String getVerifyOtp() {
            return verifyOtp;
        }

        public void setGetOtp(String getOtp) {
            this.getOtp = getOtp;
        }

        public void setJoinTournament(String joinTournament) {
            this.joinTournament = joinTournament;
        }

        public void setRedeemEarning(String redeemEarning) {
            this.redeemEarning = redeemEarning;
        }

        public void setVerifyOtp(String verifyOtp) {
            this.verifyOtp = verifyOtp;
        }
    }

    /**
     * Reads start_time and end_time as long and duration as int. No method here relates duration
     * to the start and end times or checks their order.
     */
    public static class OfferRewardBean implements Serializable {
        @SerializedName("brand_name")
        private String brandName;
        @SerializedName("duration")
        private int duration;
        @SerializedName("end_time")
        private long endTime;
        @SerializedName("event_id")
        private String eventId;
        @SerializedName("image")
        private String image;
        @SerializedName("start_time")
        private long startTime;
        @SerializedName("title")
        private String title;
        /**
         * False when to_show_offer is absent, so an offer missing this key reads as not shown.
         */
        @SerializedName("to_show_offer")
        private boolean toShowOffer;

        public String getBrandName() {
            return brandName;
        }

        public int getDuration() {
            return duration;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getEventId() {
            return eventId;
        }

        public String getImage() {
            return image;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public boolean isToShowOffer() {
            return toShowOffer;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToShowOffer(boolean toShowOffer) {
            this.toShowOffer = toShowOffer;
        }
    }

    /**
     * An immutable value: all five fields are final, set only by the constructor, and have no
     * setters. equals and hashCode use the same five fields, so entries with equal numbers are
     * interchangeable as map keys or when compared with getDefault().
     */
    public static class XPFlow implements Serializable {
        @SerializedName("win_xp") private final int winXp;
        @SerializedName("lose_xp") private final int loseXp;
        @SerializedName("time_interval") private final int timeInterval;
        @SerializedName("xp_per_interval") private final int xpPerInterval;
        @SerializedName("inactive_time") private final int inactiveTime;

        public XPFlow(int winXp, int loseXp, int timeInterval, int xpPerInterval, int inactiveTime) {
            this.winXp = winXp;
            this.loseXp = loseXp;
            this.timeInterval = timeInterval;
            this.xpPerInterval = xpPerInterval;
            this.inactiveTime = inactiveTime;
        }

        /**
         * Returns a new instance on each call with winXp 100, loseXp 50, timeInterval 1000,
         * xpPerInterval 3000 and inactiveTime 1. Because equals compares values, a config entry
         * holding these same numbers equals it.
         */
        public static XPFlow getDefault() {
            return new XPFlow(100, 50, 1000, 3000, 1);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Compares getClass rather than using instanceof, so an instance of a subclass never
            // equals an XPFlow, even with the same numbers.
            if (o == null || getClass() != o.getClass()) return false;
            XPFlow xpFlow = (XPFlow) o;
            return winXp == xpFlow.winXp && loseXp == xpFlow.loseXp && timeInterval == xpFlow.timeInterval && xpPerInterval == xpFlow.xpPerInterval && inactiveTime == xpFlow.inactiveTime;
        }

        public int getInactiveTime() {
            return inactiveTime;
        }

        public int getLoseXp() {
            return loseXp;
        }

        public int getTimeInterval() {
            return timeInterval;
        }

        public int getWinXp() {
            return winXp;
        }

        public int getXpPerInterval() {
            return xpPerInterval;
        }

        @Override
        public int hashCode() {
            // Hashes exactly the fields equals compares, so equal instances always produce the
            // same hash.
            return Objects.hash(winXp, loseXp, timeInterval, xpPerInterval, inactiveTime);
        }

        @NonNull
        @Override
        public String toString() {
            // Creates a new Gson on each call and writes JSON under the SerializedName keys, such
            // as win_xp and lose_xp, rather than the Java field names.
            return new Gson().toJson(this);
        }
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public DailyRewardBean getDailyReward() {
        return dailyReward;
    }

    public Event getEvent() {
        return event;
    }

    public String getGameId() {
        return gameId;
    }

    public OfferRewardBean getOfferReward() {
        return offerReward;
    }

    public String getRedeemImg() {
        return redeemImg;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public int getWelcomeBonus() {
        return welcomeBonus;
    }

    /**
     * Returns the map itself, not a copy, so a caller's puts and removes change this config.
     */
    public HashMap<String, XPFlow> getXpFlow() {
        return xpFlow;
    }

    public boolean isToShowKgen() {
        return toShowKgen;
    }

    public boolean isUserDetectedLocally() {
        return userDetectedLocally;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setDailyReward(DailyRewardBean dailyReward) {
        this.dailyReward = dailyReward;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setOfferReward(OfferRewardBean offerReward) {
        this.offerReward = offerReward;
    }

    public void setRedeemImg(String redeemImg) {
        this.redeemImg = redeemImg;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void setToShowKgen(boolean toShowKgen) {
        this.toShowKgen = toShowKgen;
    }

    public void setUserDetectedLocally(boolean userDetectedLocally) {
        this.userDetectedLocally = userDetectedLocally;
    }

    public void setWelcomeBonus(int welcomeBonus) {
        this.welcomeBonus = welcomeBonus;
    }

    public void setXpFlow(HashMap<String, XPFlow> xpFlow) {
        this.xpFlow = xpFlow;
    }

    @NonNull
    @Override
    public String toString() {
        // Serializes the whole config, nested objects included, with the snake_case keys. Null
        // fields are left out, because Gson omits nulls by default.
        return new Gson().toJson(this);
    }
}
