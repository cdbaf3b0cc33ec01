/*
 * Decides how much a bitmap is scaled, and how its sample size is rounded, from the integer
 * strategy type fixed at construction. Type 2 defers to FIT_CENTER but never enlarges, type 3
 * takes the larger side ratio so the image covers the request, and type 4 takes the smaller so it
 * fits inside. Any other type keeps scale 1 with QUALITY rounding. Type 2 rounding depends on this
 * class's own getScaleFactor.
 */
package com.welritia.indianrummyoffline;

public final class SampleSizeStrategy extends BitmapScaleStrategy {

    public final int strategyType;

    public SampleSizeStrategy(int strategyType) {
        this.strategyType = strategyType;
    }

    // Picks how the sample size is rounded for the strategy type
    @Override
    public SampleRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth,
                                            int requestedHeight) {

        switch (strategyType) {
            // The scale is exactly 1 only when FIT_CENTER's factor is at least 1, because that
            // factor is capped at 1.
            case 2:
                // Without any scaling keep quality, otherwise follow the fit-center rounding
                if (getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1f) {
                    return SampleRounding.QUALITY;
                }
                return FIT_CENTER.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
            case 3:
                return SampleRounding.QUALITY;
            case 4:
                // Rounding follows the same SCALING_SUPPORTED switch as getScaleFactor: the
                // exact-ratio path pairs with QUALITY, the power-of-two path with MEMORY.
                return SCALING_SUPPORTED ? SampleRounding.QUALITY : SampleRounding.MEMORY;
            default:
                return SampleRounding.QUALITY;
        }

    }

    // Scale factor for the strategy type
    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        switch (strategyType) {
            case 2:
                // Any FIT_CENTER factor above 1 is clamped to 1, so this type only shrinks.
                return Math.min(1f, FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
            case 3:
                // Example: a 400x200 source for 100x100 gives 0.25 and 0.5; the larger, 0.5,
                // yields 200x100, covering both requested sides.
                float widthScaleFactor = (float) requestedWidth / (float) sourceWidth;
                float heightScaleFactor = (float) requestedHeight / (float) sourceHeight;
                return Math.max(widthScaleFactor, heightScaleFactor);
            case 4:
                if (SCALING_SUPPORTED) {
                    float widthFactor = (float) requestedWidth / (float) sourceWidth;
                    float heightFactor = (float) requestedHeight / (float) sourceHeight;

                    // For the same 400x200 to 100x100, the smaller ratio 0.25 yields 100x50,
                    // inside the request.
                    return Math.min(widthFactor, heightFactor);
                } else {
                    // Integer division: 400x200 to 100x100 gives 4 and 2, max 4, so 0.25; a factor
                    // of 6 drops to highest bit 4, also 0.25. A request larger than the source
                    // gives 0, which maps to 1, and a requested side of 0 throws
                    // ArithmeticException.
                    int widthScaleFactor2 = sourceWidth / requestedWidth;
                    int heightScaleFactor2 = sourceHeight / requestedHeight;
                    int scaleFactor = Math.max(widthScaleFactor2, heightScaleFactor2);

                    // Falls back to a power-of-two factor
                    return scaleFactor == 0 ? 1f : 1f / Integer.highestOneBit(scaleFactor);
                }
            // Any other type value, 0 and 1 included, leaves the image unscaled.
            default:
                return 1.0f;
        }
    }
}
