/*
 * Game result states, each with a display label, a drawable resource and a hex color string.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Color;

public enum ResultStatus {

    WON("Won", R.drawable.ic_winner, "#332EBA"),
    LOST("Lost", R.drawable.ic_lost, "#000000"),
    DROPPED("Dropped", R.drawable.ic_dropped, "#900000"),
    ELIMINATED("Eliminated", R.drawable.eliminated, "#000000"),
    DECLARED("Declared", R.drawable.declareimage, "#009000"),
    TIED("Tied", R.drawable.tied,"#009000");




    private final String status;
    private final int resId;
    private final String color;

    ResultStatus(String status, int resId, String color) {
        this.status = status;
        this.resId = resId;
        this.color = color;
    }

    /**
     * Matches the label regardless of case, so "won" gives WON. Any string that matches no label,
     * null included, gives LOST.
     */
    public static ResultStatus getResultStatus(String status) {
        for (ResultStatus rs : ResultStatus.values()) {
            if (rs.getStatus().equalsIgnoreCase(status)) {
                return rs;
            }
        }
        return LOST;
    }


    /**
     * Parses the "#RRGGBB" string on every call into an opaque ARGB color int.
     */
    public int getColor() {
        return Color.parseColor(this.color);
    }

    public int getResId() {
        return resId;
    }

    public String getStatus() {
        return status;
    }
}
