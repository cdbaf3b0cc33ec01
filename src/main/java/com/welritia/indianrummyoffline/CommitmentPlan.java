/*
 * Holds two payment counts for a commitment plan, built either from two ints or from a JSON
 * object.
 */
package com.welritia.indianrummyoffline;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommitmentPlan {
    public int commitmentPaymentsCount;
    public int subsequentCommitmentPaymentsCount;

    public CommitmentPlan(int i, int i2) {
        this.commitmentPaymentsCount = i;
        this.subsequentCommitmentPaymentsCount = i2;
    }

    public CommitmentPlan(JSONObject jSONObject) throws JSONException {
        this.commitmentPaymentsCount = jSONObject.getInt("commitmentPaymentsCount");
        // The first count is required, so getInt throws JSONException when it is absent, but
        // optInt returns 0 when this key is missing.
        this.subsequentCommitmentPaymentsCount = jSONObject.optInt("subsequentCommitmentPaymentsCount");
    }
}
