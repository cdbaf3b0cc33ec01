/*
 * Value holder for three credential strings: dataset ID, cloud bridge URL and access key. It is
 * compared, hashed and printed using all three fields.
 */
package com.welritia.indianrummyoffline;

public final class CloudBridgeCredentials {
    public final String accessKey;
    public final String cloudBridgeUrl;
    public final String datasetId;

    public CloudBridgeCredentials(String datasetID, String cloudBridgeURL, String accessKey) {
        // The URL goes through Checks.checkNotNull before any field is assigned. The dataset ID
        // and access key are stored without a check.
        Checks.checkNotNull(cloudBridgeURL, "cloudBridgeURL");
        this.datasetId = datasetID;
        this.cloudBridgeUrl = cloudBridgeURL;
        this.accessKey = accessKey;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudBridgeCredentials)) {
            return false;
        }
        CloudBridgeCredentials cloudBridgeCredentials = (CloudBridgeCredentials) other;
        if (Checks.areEqual(this.datasetId, cloudBridgeCredentials.datasetId) && Checks.areEqual(this.cloudBridgeUrl, cloudBridgeCredentials.cloudBridgeUrl) && Checks.areEqual(this.accessKey, cloudBridgeCredentials.accessKey)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null datasetId or accessKey counts as 0. The datasetId hash is multiplied by 31, the
        // URL is folded in by IntKt.hashStep, and then the accessKey hash is added.
        return IntKt.hashStep(this.cloudBridgeUrl, (this.datasetId == null ? 0 : this.datasetId.hashCode()) * 31, 31) + (this.accessKey == null ? 0 : this.accessKey.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CloudBridgeCredentials(datasetID=");
        sb.append(this.datasetId);
        sb.append(", cloudBridgeURL=");
        sb.append(this.cloudBridgeUrl);
        sb.append(", accessKey=");
        return MathUtil.appendClosing(sb, this.accessKey, ')');
    }
}
