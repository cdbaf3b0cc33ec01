/*
 * Mutable model for a badge with an id, image, category and price. It is filled by Gson from
 * matching JSON keys or built through the constructor.
 */
package modelclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Badge implements Cloneable {

    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * The category string comes from the category key.
     */
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * There is no no-arg constructor, so Gson builds instances without calling this one.
     */
    public Badge(String _id, String img, String category, String price) {
        super();
        this._id = _id;
        this.img = img;
        this.category = category;
        this.price = price;
    }

    public String getCategory() {
        return category;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String get_id() {
        return _id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "Badge{" +
                "_id='" + _id + '\'' +
                ", img='" + img + '\'' +
                ", category='" + category + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
