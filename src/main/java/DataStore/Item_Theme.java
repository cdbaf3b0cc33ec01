/*
 * Builds a theme entry from JSON: name, id, keyword, price, preview image, and a background whose
 * key depends on the shared DialogUtils instance's themeSuffix. Themes order by price.
 */
package DataStore;

import com.welritia.indianrummyoffline.DialogUtils;

import org.json.JSONObject;

public  class Item_Theme implements Comparable<Item_Theme> {
    long ThemePrice;
    /**
     * Field initializers run before the constructor body, so prefs is ready when the background
     * key is built.
     */
    DialogUtils prefs = DialogUtils.getInstance();
    String ThemeId,ThemeBg,PreviewImage,ThemeKeyword,ThemeName;

    boolean isSelected;

    @Override
    public int compareTo(Item_Theme o) {
        try {
            // Ascending by price: a theme priced 100 sorts before one priced 250, and equal prices
            // give 0. A null argument throws, is logged, and also yields 0.
            return Long.compare(getThemePrice(), o.getThemePrice());
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public Item_Theme(JSONObject obj){
        try {
            setThemeName(obj.getString("ThemeName"));
            setThemeId(obj.getString("_id"));
            setThemeKeyword(obj.getString("ThemeKeyword"));
            setThemePrice(obj.getInt("ThemePrice"));
            setPreviewImage(obj.getString("PreviewImage"));
            // The key is "Tb" followed by themeSuffix. If it is absent, the exception skips
            // setSelected, which leaves isSelected at its default false anyway.
            setThemeBg(obj.getString("Tb"+ prefs.themeSuffix));
            setSelected(false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getPreviewImage() {
        return PreviewImage;
    }

    public String getThemeBg() {
        return ThemeBg;
    }

    public String getThemeId() {
        return ThemeId;
    }

    public String getThemeKeyword() {
        return ThemeKeyword;
    }

    public String getThemeName() {
        return ThemeName;
    }

    public long getThemePrice() {
        return ThemePrice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPreviewImage(String previewImage) {
        PreviewImage = previewImage;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThemeBg(String themeBg) {
        ThemeBg = themeBg;
    }

    public void setThemeId(String themeId) {
        ThemeId = themeId;
    }

    public void setThemeKeyword(String themeKeyword) {
        ThemeKeyword = themeKeyword;
    }

    public void setThemeName(String themeName) {
        ThemeName = themeName;
    }

    public void setThemePrice(long themePrice) {
        ThemePrice = themePrice;
    }
}
