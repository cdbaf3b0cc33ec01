/*
 * Mutable model for an avatar with an id, image, Integer price and gender. It is filled by Gson
 * from the _id, img, price and gender keys or built through the constructor, and toString prints
 * each field.
 */
package modelclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for avatar.
 */

public class Avatar implements Cloneable {

    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("price")
    @Expose
    private Integer price;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * The class has no no-arg constructor, so Gson creates instances without running this
     * constructor and sets the fields directly.
     */
    public Avatar(String _id, String img, Integer price, String gender) {
        super();
        this._id = _id;
        this.img = img;
        this.price = price;
        this.gender = gender;
    }

    public String getGender() {
        return gender;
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

    public void setGender(String gender) {
        this.gender = gender;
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
        return "Avatar{" +
                "_id='" + _id + '\'' +
                ", img='" + img + '\'' +
                ", price=" + price +
                ", gender='" + gender + '\'' +
                '}';
    }
}
