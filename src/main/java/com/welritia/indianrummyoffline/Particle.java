/*
 * Holds a particle's x and y position; the constructor ignores its Random argument.
 */
package com.welritia.indianrummyoffline;

import java.util.Random;

public final class Particle {

    public float positionX;
    public float positionY;

    public Particle(Random random) {
    }
}
