/*
 * Value type for a topic identified by taxonomy version, model version and topic code. Equality,
 * hashing and text form all use these three fields.
 */
package com.welritia.indianrummyoffline;

public final class Topic {

    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and every other type, and the class is final, so equality stays
        // symmetric.
        if (!(o instanceof Topic)) return false;
        Topic other = (Topic) o;
        return taxonomyVersion == other.taxonomyVersion && modelVersion == other.modelVersion && topicCode == other.topicCode;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields together with the usual multiplier of 31, so objects that are
        // equal always share a hash code.
        int result = Long.hashCode(taxonomyVersion);
        result = 31 * result + Long.hashCode(modelVersion);
        result = 31 * result + Integer.hashCode(topicCode);
        return result;
    }

    @Override
    public final String toString() {
        // Produces, for example, "Topic { TaxonomyVersion=2, ModelVersion=5, TopicCode=10 }".
        return "Topic { " +
            "TaxonomyVersion=" + taxonomyVersion + ", " +
            "ModelVersion=" + modelVersion + ", " +
            "TopicCode=" + topicCode +
            " }";
    }
}
