/*
 * Gson model for one ad entry: id, image, link and icon strings, plus a flag telling whether to
 * send the user id, with getters only and a JSON toString.
 */
package modelclass;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class Advertise {

    @SerializedName("id")
    private final String id = null;
    @SerializedName("image")
    private final String image = null;
    @SerializedName("link")
    private final String link = null;
    @SerializedName("icon")
    private final String icon = null;
    @SerializedName("toSendUid")
    private final Boolean toSendUid = false;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns the parsed flag; because the field starts as false, a missing toSendUid key gives
     * false.
     */
    public boolean toSendUid() {
        return toSendUid;
    }

    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
