/*
 * Wraps the list of SocialMedia entries with a toLaunch flag and prints both as JSON through
 * toString. The list reference is stored as passed in, and the flag is the only field that can
 * change.
 */
package modelclass;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SocialMediaLinks implements Serializable
{

    private boolean toLaunch;
    private final List<SocialMedia> data;

    public SocialMediaLinks(boolean toLaunch, List<SocialMedia> data) {
        this.toLaunch = toLaunch;
        this.data = data;
    }

    public List<SocialMedia> getData() {
        return data;
    }

    public void setToLaunch(boolean toLaunch) {
        this.toLaunch = toLaunch;
    }

    public boolean isToLaunch() {
        return toLaunch;
    }

    @NonNull
    @Override
    public String toString() {
        // Nests each entry's fields in the JSON output rather than calling each entry's toString.
        return new Gson().toJson(this);
    }
}
