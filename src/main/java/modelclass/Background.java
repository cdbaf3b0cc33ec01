/*
 * Mutable model for a background with an id, a preview image, a full image and an Integer price.
 * It is filled by Gson from matching JSON keys or built through the constructor.
 */
package modelclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Background implements Cloneable {

    @SerializedName("_id")
    @Expose
    private String _id;
    /**
     * The preview image is kept apart from img and is read from the previewImg key.
     */
    @SerializedName("previewImg")
    @Expose
    private String previewImg;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("price")
    @Expose
    private Integer price;

    /**
     * There is no no-arg constructor, so Gson builds instances without calling this one.
     */
    public Background(String _id, String previewImg, String img, Integer price) {
        this._id = _id;
        this.previewImg = previewImg;
        this.img = img;
        this.price = price;
    }

    public String getImg() {
        return img;
    }

    public String getPreviewImg() {
        return previewImg;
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

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Prints each field, with null printed for any missing value.
        return "Background{" +
                "_id='" + _id + '\'' +
                ", previewImg='" + previewImg + '\'' +
                ", img='" + img + '\'' +
                ", price=" + price +
                '}';
    }
}
