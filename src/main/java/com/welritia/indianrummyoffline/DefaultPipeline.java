package com.welritia.indianrummyoffline;

public final class DefaultPipeline extends TransitionGroup {

    // Children run one after another, not together.
    public DefaultPipeline() {
        playTogether = false;
        // The three children are added in this fixed order.
        addTransition(new FadeTransition(2));
        addTransition(new BoundsTransition());
        addTransition(new FadeTransition(1));
    }
}
