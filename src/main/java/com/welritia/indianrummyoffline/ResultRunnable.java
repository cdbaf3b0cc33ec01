package com.welritia.indianrummyoffline;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final ResultScreen screen;

    public ResultRunnable(ResultScreen stash, int index) {
        this.kind = index;
        this.screen = stash;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                KonfettiView konfettiView = screen.konfettiView;
                ConfettiSystem system = new ConfettiSystem(konfettiView);
                system.setDirection(359.0d, 0.0d);
                system.setDefaultSpeed();
                ConfettiConfig config = system.confettiConfig;
                config.fadeOut = true;
                config.timeToLive = 10000L;
                system.addSizes(new Size2(30, 10.0f));
                system.addShapes(new DrawableShape(screen.getResources().getDrawable(R.drawable.ic_chip), false));
                float width = screen.konfettiView.getWidth() / 2.0f;
                float dimension = screen.getResources().getDimension(R.dimen._1sdp);
                Particle particle = system.location;
                particle.positionX = width;
                particle.positionY = dimension;
                StreamEmitter emitter = new StreamEmitter();
                emitter.maxParticles = -1;
                emitter.emittingTime = 2500L;
                emitter.emissionRate = 0.01f;
                system.start(emitter);
                return;
            }
            default:
                if (PlayScreen.isWinner) {
                    screen.rewardTitle = "Winnings Increased  ";
                    screen.rewardMessage = " Increased your Winning chips by ";
                    screen.showRewardDialog(screen.rewardMessage + ResultScreen.formatChips(screen.chipsAmount) + ".", screen.rewardTitle);
                    return;
                } else {
                    screen.rewardTitle = "Loss Recovered ";
                    screen.rewardMessage = "Your lost ";
                    screen.showRewardDialog(screen.rewardMessage + ResultScreen.formatChips(screen.chipsAmount) + " chips are back.", screen.rewardTitle);
                    return;
                }
        }
    }
}
