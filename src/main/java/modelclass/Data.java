/*
 * Gson model that groups the S3_URL string with lists of avatars, badges, cards, tables and
 * backgrounds; badges are nested as a list of lists. clone() returns a copy whose lists can change
 * without touching the original's lists, while the item objects inside are shared. toString prints
 * every list through its elements' own toString.
 */
package modelclass;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data implements Cloneable {

    @SerializedName("S3_URL")
    @Expose
    private String s3Url;
    @SerializedName("avatar")
    @Expose
    private List<Avatar> avatar = null;
    @SerializedName("badge")
    @Expose
    private List<List<Badge>> badge = null;
    @SerializedName("card")
    @Expose
    private List<Card> card = null;

    @SerializedName("table")
    @Expose
    private List<Table> table = null;

    @SerializedName("background")
    @Expose
    private List<Background> background = null;

    /**
     * Each inner list is copied into a new ArrayList, while the Badge objects are shared. A null
     * inner list would make new ArrayList throw.
     */
    private List<List<Badge>> cloneListOfLists(List<List<Badge>> original) {
        List<List<Badge>> clone = new ArrayList<>();
        for (List<Badge> innerList : original) {
            clone.add(new ArrayList<>(innerList));
        }
        return clone;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // super.clone() copies only the field references, so each list is replaced with a new
            // copy below. Without this, adding to a clone's list would also change the original.
            Data cloned = (Data) super.clone();
            // A null list stays null in the clone instead of becoming an empty list.
            cloned.setAvatar(avatar == null ? null : new ArrayList<>(avatar));
            cloned.setCard(card == null ? null : new ArrayList<>(card));
            cloned.setTable(table == null ? null : new ArrayList<>(table));
            cloned.setBackground(background == null ? null : new ArrayList<>(background));
            // Badges use cloneListOfLists, so the inner lists are new as well. Example: removing a
            // badge from the clone's first inner list leaves the original's first inner list
            // unchanged.
            cloned.setBadge(badge == null ? null : cloneListOfLists(badge));
            return cloned;
        }catch (CloneNotSupportedException e){
            // Data implements Cloneable, so super.clone() does not throw here.
            throw new AssertionError();
        }
    }

    public List<Avatar> getAvatar() {
        return avatar;
    }

    public List<Background> getBackground() {
        return background;
    }

    public List<List<Badge>> getBadge() {
        return badge;
    }

    public List<Card> getCard() {
        return card;
    }


    public String getS3Url() {
        return s3Url;
    }

    public List<Table> getTable() {
        return table;
    }

    public void setAvatar(List<Avatar> avatar) {
        this.avatar = avatar;
    }

    public void setBackground(List<Background> background) {
        this.background = background;
    }

    public void setBadge(List<List<Badge>> badge) {
        this.badge = badge;
    }

    public void setCard(List<Card> card) {
        this.card = card;
    }

    public void setS3Url(String s3Url) {
        this.s3Url = s3Url;
    }

    public void setTable(List<Table> table) {
        this.table = table;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists print through their elements' toString, for example Avatar{...}, and a null list
        // prints as null.
        return "Data{" +
                "S3_URL='" + s3Url + '\'' +
                ", avatar=" + avatar +
                ", badge=" + badge +
                ", card=" + card +
                ", table=" + table +
                ", background=" + background +
                '}';
    }
}
