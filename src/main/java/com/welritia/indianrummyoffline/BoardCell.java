package com.welritia.indianrummyoffline;

import java.util.ArrayList;

/**
 * One cell of a seat's Ludo path: where it sits on screen and which token ids (1 to 16) stand on
 * it. Cells of different seats' paths that share a place on the board are equal.
 */
public final class BoardCell {
    public float x;
    public float y;
    /** Draw order of the tokens on this cell; bringTokensToFront raises higher scores last. */
    public float score;
    /** False on the safe cells (the start and star cells), where no token can be captured. */
    public boolean capturable = true;
    /** The ids of the tokens on this cell. The pieces read the same list under several names. */
    public final ArrayList<Integer> tokens = new ArrayList<>();
    public final ArrayList<Integer> tokenIds = tokens;
    public final ArrayList<Integer> indices = tokens;
    public final ArrayList<Integer> occupants = tokens;

    public final void addToken(int tokenId) {
        tokens.add(tokenId);
    }

    public final void removeToken(int tokenId) {
        tokens.remove(Integer.valueOf(tokenId));
    }

    public final void setState(int tokenId) {
        addToken(tokenId);
    }

    public final void clearState(int tokenId) {
        removeToken(tokenId);
    }

    public final void addPawn(int tokenId) {
        addToken(tokenId);
    }

    public final void removePawn(int tokenId) {
        removeToken(tokenId);
    }

    public final void setMarker(int tokenId) {
        addToken(tokenId);
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoardCell)) {
            return false;
        }
        BoardCell cell = (BoardCell) other;
        return cell.x == x && cell.y == y;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y);
    }
}
