/*
 * Mutable model for a card with an id, an image and an Integer price. It is filled by Gson from
 * matching JSON keys or built through the constructor.
 */
package modelclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Card implements Cloneable {

    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("price")
    @Expose
    private Integer price;

    /**
     * There is no no-arg constructor, so Gson builds instances without calling this one.
     */
    public Card(String _id, String img, Integer price) {
        super();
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
        return "Card{" +
                "_id='" + _id + '\'' +
                ", img='" + img + '\'' +
                ", price=" + price +
                '}';
    }
}
