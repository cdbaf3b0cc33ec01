/*
 * A mutable progress record wrapping a QuestModel, with counters complete and outOf, a position
 * arrayIndex, and claimed and frame-disabled flags. The counters start at 0 and both flags at
 * false.
 */
package DataStore;

import androidx.annotation.NonNull;

public class Quest {

    private QuestModel questModel;
    private int complete = 0;
    private int outOf = 0;
    private int arrayIndex = 0;
    private boolean claimed = false;
    private boolean frameDisabled = false;

    /**
     * Only questModel is set here; progress and flags come later through the setters. Nothing
     * checks questModel for null.
     */
    public Quest(QuestModel questModel) {
        this.questModel = questModel;
    }

    public int getArrayIndex() {
        return arrayIndex;
    }

    public int getComplete() {
        return complete;
    }

    public int getOutOf() {
        return outOf;
    }

    public QuestModel getQuestModel() {
        return questModel;
    }

    public boolean isClaimed() {
        return claimed;
    }

    public boolean isFrameDisabled() {
        return frameDisabled;
    }

    public void setArrayIndex(int arrayIndex) {
        this.arrayIndex = arrayIndex;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setFrameDisabled(boolean frameDisabled) {
        this.frameDisabled = frameDisabled;
    }

    public void setOutOf(int outOf) {
        this.outOf = outOf;
    }

    public void setQuestModel(QuestModel questModel) {
        this.questModel = questModel;
    }

    @NonNull
    @Override
    public String toString() {
        // questModel is rendered through its own toString, or as the text null when absent.
        return "Quest{" +
                "questModel=" + questModel +
                ", complete=" + complete +
                ", outOf=" + outOf +
                ", arrayIndex=" + arrayIndex +
                ", claimed=" + claimed +
                ", frameDisabled=" + frameDisabled +
                '}';
    }
}
