package com.welritia.indianrummyoffline;

import java.util.ArrayList;

/** The token ids standing on one board cell, with that cell's draw-order score. */
public final class ScoredButtonGroup {
    public float score;
    public ArrayList<Integer> indices = new ArrayList<>();
}
