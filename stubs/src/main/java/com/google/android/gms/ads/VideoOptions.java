// Stand-in for Google Mobile Ads' VideoOptions (play-services-ads).
package com.google.android.gms.ads;

public class VideoOptions {
    /**
     * Stored here, but no getStartMuted getter exposes it, unlike the SDK's VideoOptions.
     */
    private final boolean startMuted;

    private VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public static class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
