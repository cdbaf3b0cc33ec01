/*
 * Runs one of two result-screen actions chosen by kind: kind 0 streams chip-shaped confetti over
 * the screen, and any other kind opens a reward dialog whose wording depends on whether the player
 * won.
 */
package com.welritia.indianrummyoffline;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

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
            // The width is read when this runs, so the confetti view should already be laid out;
            // the delayed post from DispatchRunnable9 kind 7 is one caller.
            case 0: {
                KonfettiView konfettiView = screen.konfettiView;
                ParticleSystem system = new ParticleSystem(konfettiView);
                system.setDirection(359.0d, 0.0d);
                // The velocity module keeps its default speed.
                system.setFadeOutEnabled(true);
                // Each chip lives up to 10,000 ms and fades out instead of vanishing.
                system.setTimeToLive(10000L);
                system.addSizes(new Size(30, 10.0f));
                system.addShapes(new Shape.DrawableShape(screen.getResources().getDrawable(R.drawable.ic_chip), false));
                float width = screen.konfettiView.getWidth() / 2.0f;
                float dimension = screen.getResources().getDimension(R.dimen._1sdp);
                // Emission starts at a single point: horizontally centred and one _1sdp dimension
                // below the top.
                system.setPosition(width, dimension);
                // Chips stream from the top centre for 2.5 s, one every 10 ms (100 a second),
                // with no cap on the particle count.
                system.streamFor(100, 2500L);
                return;
            }
            default:
                // Winners see chipsAmount as added winnings; others see betAmount returned, as in
                // "Your lost " + formatted bet + " chips are back.".
                if (PlayScreen.isWinner) {
                    screen.rewardTitle = "Winnings Increased  ";
                    screen.rewardMessage = " Increased your Winning chips by ";
                    screen.showRewardDialog(screen.rewardMessage + ResultScreen.formatChips(screen.chipsAmount) + ".", screen.rewardTitle);
                    return;
                } else {
                    screen.rewardTitle = "Loss Recovered ";
                    screen.rewardMessage = "Your lost ";
                    screen.showRewardDialog(screen.rewardMessage + ResultScreen.formatChips(screen.betAmount) + " chips are back.", screen.rewardTitle);
                    return;
                }
        }
    }
}
