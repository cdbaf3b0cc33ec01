/*
 * Builds one gift entry from a JSON object with GiftExpireDay, GiftId, GiftImage and GiftPrice,
 * starting unselected.
 */
package DataStore;

import org.json.JSONObject;

public  class Item_Gift{
    int GiftExpireDay,GiftPrice;
    String GiftImage,GiftId;

    boolean isSelected;

    public Item_Gift(JSONObject obj){
        try {
            // An empty object leaves every field at its default (0, null, false). A missing or
            // mistyped key throws partway, so earlier fields keep their values. For example, with
            // no GiftImage the expire day and id are set but the price stays 0.
            if (obj.length() > 0 ){

                setGiftExpireDay(obj.getInt("GiftExpireDay"));
                setGiftId(obj.getString("GiftId"));
                setGiftImage(obj.getString("GiftImage"));
                setGiftPrice(obj.getInt("GiftPrice"));
                setSelected(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getGiftExpireDay() {
        return GiftExpireDay;
    }

    public int getGiftPrice() {
        return GiftPrice;
    }

    public String getGiftId() {
        return GiftId;
    }

    public String getGiftImage() {
        return GiftImage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setGiftExpireDay(int giftExpireDay) {
        GiftExpireDay = giftExpireDay;
    }

    public void setGiftId(String giftId) {
        GiftId = giftId;
    }

    public void setGiftImage(String giftImage) {
        GiftImage = giftImage;
    }

    public void setGiftPrice(int giftPrice) {
        GiftPrice = giftPrice;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
