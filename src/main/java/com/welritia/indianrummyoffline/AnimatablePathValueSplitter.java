/*
 * Combines two separately animated path values, one for x and one for y, into one value. getHeader
 * pairs their two headers in a SplitPathValue. The pair reports ready only when both halves do,
 * and it has no item list of its own.
 */
package com.welritia.indianrummyoffline;

import java.util.List;

public final class AnimatablePathValueSplitter implements Snapshot {

    public final AnimatablePathValue xDimension;
    public final AnimatablePathValue yDimension;

    public AnimatablePathValueSplitter(AnimatablePathValue animatable1, AnimatablePathValue animatablePathValue2) {
        this.xDimension = animatable1;
        this.yDimension = animatablePathValue2;
    }

    @Override
    public AnimatedValue getHeader() {
        AnimatedValue header1 = xDimension.getHeader();
        AnimatedValue header2 = yDimension.getHeader();
        // Both headers are cast to AnimatedFloat, so a header of any other type throws
        // ClassCastException here.
        AnimatedFloat xAnimation = (AnimatedFloat) header1;
        AnimatedFloat yAnimation = (AnimatedFloat) header2;
        return new SplitPathValue(xAnimation, yAnimation);
    }

    @Override
    public List getItems() {
        // Every call throws, so code that walks a Snapshot's items must not reach a split value.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isReady() {
        return this.xDimension.isReady() && this.yDimension.isReady();
    }
}
