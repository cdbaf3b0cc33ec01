/*
 * Builds a gift category from JSON: its CategoryName, an unselected flag and one Item_Gift per
 * element of the optional Gifts array, in array order.
 */
package DataStore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public  class Item_GiftCategories{
    String CategoryName;
    ArrayList<Item_Gift> GiftArray = new ArrayList<>();
    boolean isSelected;

    public Item_GiftCategories(JSONObject obj) {
        try {
            setCategoryName(obj.getString("CategoryName"));
            setSelected(false);
            JSONArray gifts;
            // A missing Gifts key gives an empty list. A missing CategoryName throws first, so
            // GiftArray stays the empty list made at the field.
            if (obj.has("Gifts")){
                gifts = obj.getJSONArray("Gifts");
            }else{
                gifts = new JSONArray();
            }
            ArrayList<Item_Gift> gift_array_ab = new ArrayList<>();
            for (int i = 0 ; i <gifts.length();i++){
                // A non-object element throws and ends the loop. setGiftArray is then skipped, so
                // the gifts parsed so far are dropped.
                gift_array_ab.add(new Item_Gift(gifts.getJSONObject(i)));
            }
            setGiftArray(gift_array_ab);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public ArrayList<Item_Gift> getGiftArray() {
        return GiftArray;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setGiftArray(ArrayList<Item_Gift> giftArray) {
        GiftArray = giftArray;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
