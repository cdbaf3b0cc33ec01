/*
 * Builds a table description from a JSON object with keys minbv, maxbv, cn and minc, exposed
 * through getters and setters beside a fixed seat count.
 */
package DataStore;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_Table {
    String TableName;
    int BootValue,MaxSeat;
    long MaxBootValue,MinBootValue,minChips,points;

    public Item_Table(JSONObject obj) {
        try {
            // minbv fills both BootValue and points, so the two start equal. MinBootValue is not
            // read from the JSON and stays 0 unless set.
            setBootValue(obj.getInt("minbv"));
            setMaxBootValue(obj.getInt("maxbv"));
            setPoints(obj.getInt("minbv"));
            // MaxSeat is 3 for every table built here, whatever the JSON holds.
            setMaxSeat(3);
            setTableName(obj.getString("cn"));
            // A JSONException stops the setters that follow it. With no cn, for example, both boot
            // values, points and MaxSeat are set, while TableName stays null and minChips stays 0.
            setMinchips(obj.getInt("minc"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getBootValue() {
        return BootValue;
    }

    public long getMaxBootValue() {
        return MaxBootValue;
    }

    public int getMaxSeat() {
        return MaxSeat;
    }

    public long getMinBootValue() {
        return MinBootValue;
    }

    public long getMinchips() {
        return minChips;
    }

    public long getPoints() {
        return points;
    }

    public String getTableName() {
        return TableName;
    }

    public void setBootValue(int bootValue) {
        BootValue = bootValue;
    }

    public void setMaxBootValue(long maxBootValue) {
        MaxBootValue = maxBootValue;
    }

    public void setMaxSeat(int maxSeat) {
        MaxSeat = maxSeat;
    }

    public void setMinBootValue(long minBootValue) {
        MinBootValue = minBootValue;
    }

    public void setMinchips(long minChips) {
        this.minChips = minChips;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    @Override
    public String toString() {
        return "Item_Table{" +
                "BootValue=" + BootValue +
                ", MaxSeat=" + MaxSeat +
                ", MaxBootValue=" + MaxBootValue +
                ", MinBootValue=" + MinBootValue +
                ", minChips=" + minChips +
                ", TableName='" + TableName + '\'' +
                ", points=" + points +
                '}';
    }
}
