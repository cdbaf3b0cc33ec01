/*
 * A mutable holder for six strings (_id, ap, bootvalue, ms, cattype and gametype) with a getter
 * and setter for each and a readable toString. Every field is null until set.
 */
package DataStore;

public class Item_Category {
    private String _id, ap, bootvalue, ms, cattype, gametype;

    public String getAp() {
        return ap;
    }

    public String getBootvalue() {
        return bootvalue;
    }

    public String getCattype() {
        return cattype;
    }

    public String getGametype() {
        return gametype;
    }

    public String getMs() {
        return ms;
    }

    public String get_id() {
        return _id;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public void setBootvalue(String bootvalue) {
        this.bootvalue = bootvalue;
    }

    public void setCattype(String cattype) {
        this.cattype = cattype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Quotes each value, so a null field prints as 'null', the same as the four-letter string
        // "null".
        return "Item_Category{" +
                "_id='" + _id + '\'' +
                ", ap='" + ap + '\'' +
                ", bootvalue='" + bootvalue + '\'' +
                ", ms='" + ms + '\'' +
                ", cattype='" + cattype + '\'' +
                ", gametype='" + gametype + '\'' +
                '}';
    }
}
