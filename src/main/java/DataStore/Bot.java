/*
 * Holds six values set once in the constructor. Only un can change afterwards, and only by being
 * cut to its first word through setUn. It implements Serializable and prints itself as JSON
 * through Gson.
 */
package DataStore;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class Bot implements Serializable {
    private final String _id;

    private String un;
    private final String pp;
    private final String gender;
    private final String badge;
    private final int index;

    public Bot(String _id, String un, String pp, String gender, String badge, int index){
        this._id = _id;
        this.un=un;
        this.pp=pp;
        this.gender=gender;
        this.badge=badge;
        this.index=index;
    }

    public String getBadge() {
        return badge;
    }

    public String getGender() {
        return gender;
    }

    public int getIndex() {
        return index;
    }

    public String getPp() {
        return pp;
    }

    public String getUn() {
        return un;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Keeps the text before the first space, so "ab cd" becomes "ab". A leading space leaves an
     * empty string, and a null un throws.
     */
    public void setUn(){
        String[] splited=un.split(" ");
        this.un=splited[0];
    }

    @NonNull
    @Override
    public String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
