package modelclass;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Response envelope with a single AdPlacement as its data, plus the same S3 base URL and status
 * fields as ThirdPartyNewResponse. Any field absent from the JSON stays null after Gson parsing.
 */
public class ThirdPartyResponse
{
    @SerializedName("data")
    private AdPlacement data;
    @SerializedName("S3_URL")
    private String s3BaseUrl;
    @SerializedName("status")
    private String status;

    public AdPlacement getData() {
        return data;
    }

    public String getS3BaseUrl() {
        return s3BaseUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setData(AdPlacement data) {
        this.data = data;
    }

    public void setS3BaseUrl(String s3BaseUrl) {
        this.s3BaseUrl = s3BaseUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @NonNull
    @Override
    public String toString() {
        // Gson leaves null fields out of the output by default, so a missing placement does not
        // appear in the JSON.
        return new Gson().toJson(this);
    }
}
