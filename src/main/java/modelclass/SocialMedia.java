/*
 * Holds one social-media reward entry: a platform, a link, a reward amount and whether the reward
 * was collected. Only the collected flag can change after construction, and toString renders all
 * four fields as JSON.
 */
package modelclass;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.Serializable;

public class SocialMedia implements Serializable
{

    private final String platform;
    private final String link;
    private final long amount;
    private boolean collected;

    public SocialMedia(String platform, String link, long amount, boolean collected) {
        this.platform = platform;
        this.link = link;
        this.amount = amount;
        this.collected = collected;
    }

    public long getAmount() {
        return amount;
    }

    public String getLink() {
        return link;
    }

    public String getPlatform() {
        return platform;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a new Gson on every call and serializes the fields by reflection.
        return new Gson().toJson(this);
    }
}
