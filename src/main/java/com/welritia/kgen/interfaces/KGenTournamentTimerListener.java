package com.welritia.kgen.interfaces;

/** Receives the live tournament's timer text (or its state) each time KGenHelper's timer ticks. */
public interface KGenTournamentTimerListener {
    void onTick(String time);
}
