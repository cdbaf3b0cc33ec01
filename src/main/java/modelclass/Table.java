/*
 * Gson model for a table entry with an id, an image string and a price. Each field carries
 * @Expose, which matters only when Gson is built to skip fields that lack it. The price is a boxed
 * Integer, so it stays null when the JSON omits it.
 */
package modelclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Table implements Cloneable
{
    @Expose
    @SerializedName("_id")
    private String _id;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("price")
    private Integer price;

    public Table(String _id, String img, Integer price)
    {
        this._id = _id;
        this.img = img;
        this.price = price;
    }

    public String getImg() {
        return img;
    }

    public Integer getPrice() {
        return price;
    }

    public String get_id() {
        return _id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Built by hand rather than through Gson, so a null field prints as the text null.
        return "Table{" +
                "_id='" + _id + '\'' +
                ", img='" + img + '\'' +
                ", price=" + price +
                '}';
    }
}
