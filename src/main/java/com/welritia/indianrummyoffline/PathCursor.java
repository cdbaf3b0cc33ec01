package com.welritia.indianrummyoffline;

/**
 * Where one Ludo token is on its seat's path: 0 is at home, 1 is the start cell and 57 the last
 * cell.
 */
public final class PathCursor {
    public static final int LAST_CELL = 57;

    /** The token's id, 1 to 16 (four per seat). */
    public int tokenId;
    /** The index of the token's cell in its seat's path; 0 while it is at home. */
    public int position;
    public int slotId;
    /** The bot's preference for moving this token when no capture or escape decides. */
    public int priority;

    public final boolean isOnBoard() {
        return position > 0;
    }

    public final boolean hasStarted() {
        return position > 0;
    }

    public final boolean isFinished() {
        return position >= LAST_CELL;
    }

    /** True when the token is on its path, not at home. */
    public final boolean isInBase() {
        return isOnBoard();
    }

    public final boolean isLocked() {
        return !isOnBoard();
    }

    /** True when a roll of steps still ends on the path; a token at home leaves it only on a 6. */
    public final boolean canAdvance(int steps) {
        return isOnBoard() ? position + steps <= LAST_CELL : steps == 6;
    }

    public final boolean canMove(int steps) {
        return canAdvance(steps);
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
