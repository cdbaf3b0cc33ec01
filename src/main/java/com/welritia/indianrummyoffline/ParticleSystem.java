/*
 * Holds the state of one particle emitter. It records where and how particles start (location,
 * velocity, gravity), which sizes, shapes and colours they may take, and the emitter config. It
 * also keeps a random source and a list for particles. The constructor stamps the start time in
 * milliseconds, marks the system alive, and installs a ParticleSystemCallback on the progress
 * driver so the driver can reach this system.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Random;

public final class ParticleSystem {
    public boolean alive;
    public final Random random;
    public final long startTime;
    public final ArrayList particles;
    public final Velocity velocity;
    public final Particle location;
    public final Offset gravity;
    public final Size2[] sizes;
    public final Shape[] shapes;
    public final int[] colors;
    public final EmitterConfig config;
    public final ProgressDriver progressDriver;

    public ParticleSystem(Particle location, Velocity velocity, Offset gravity, Size2[] sizes, Shape[] shapes, int[] colors, EmitterConfig config, ProgressDriver progressDriver) {
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(velocity, "velocity");
        Intrinsics.checkNotNullParameter(gravity, "gravity");
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        Intrinsics.checkNotNullParameter(shapes, "shapes");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(config, "config");
        this.location = location;
        this.velocity = velocity;
        this.gravity = gravity;
        this.sizes = sizes;
        this.shapes = shapes;
        this.colors = colors;
        this.config = config;
        this.progressDriver = progressDriver;
        this.startTime = currentTimeMillis;
        this.alive = true;
        this.random = new Random();
        this.particles = new ArrayList<>();
        // A null progressDriver throws NullPointerException here, after every other field has
        // already been assigned.
        progressDriver.helper = new ParticleSystemCallback(this);
    }
}
