/*
 * Response model for VIP store data with a status string. clone copies the response and gives the
 * copy its own clone of data, so editing the copy's data leaves the original's alone. The status
 * string is shared, since strings are immutable.
 */
package modelclass;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VipStoreResponse implements Cloneable
{
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("status")
    private String status;

    @NonNull
    @Override
    public VipStoreResponse clone()
    {
        try
        {
            // call clone in Object.
            VipStoreResponse clone = (VipStoreResponse) super.clone();
            // Requires data to be non-null; a response parsed without a data field makes this
            // throw NullPointerException.
            clone.setData((Data) this.data.clone());
            return clone;
        }
        catch (CloneNotSupportedException e)
        {
            // Cannot be reached while the class implements Cloneable, because Object.clone then
            // does not throw.
            throw new AssertionError();
        }
    }

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @NonNull
    @Override
    public String toString()
    {
        // Relies on Data's own toString for the nested part.
        return "VipStoreResponse{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }
}
