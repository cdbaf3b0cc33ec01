package com.welritia.kgen.model;

/** A tournament's status as the platform names it, with the text the tournament button shows. */
public enum TourState {
    STARTED("Live"),
    COMPLETED("Completed"),
    IN_LOBBY("Starts soon"),
    SCHEDULED("Scheduled"),
    VALIDATING("Validating");

    private final String state;

    TourState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    /** The state named by the platform's status (any case), or null when it names none. */
    public static TourState getTourState(String status) {
        if (status != null) {
            for (TourState tourState : values()) {
                if (tourState.name().equalsIgnoreCase(status)) return tourState;
            }
        }
        return null;
    }
}
