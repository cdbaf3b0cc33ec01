/*
 * Holds one quest's data (id, name, sort name, a completion string, and integer lists of times and
 * rewards), with getters, void setters and chaining with-methods that all write the same six
 * fields; toString prints all six.
 */
package DataStore;

import androidx.annotation.NonNull;

import java.util.List;

public class QuestModel {

    /**
     * The lists are held by reference: the getters return and the setters store the caller's list,
     * so later changes to it show up here.
     */
    private List<Integer> arrayReward;
    private List<Integer> arrayTime;

    /**
     * The completion state is a String, stored and printed as given without any parsing.
     */
    private String taskComplete;
    private String taskId;
    private String taskName;
    private String taskSortName;

    public List<Integer> getArrayReward() {
        return arrayReward;
    }

    public List<Integer> getArrayTime() {
        return arrayTime;
    }

    public String getTaskComplete() {
        return taskComplete;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskSortName() {
        return taskSortName;
    }

    /**
     * Each with-method changes this instance and returns it, not a copy, so a chain on a shared
     * model changes it for every holder.
     */
    public QuestModel withArrayReward(List<Integer> arrayReward) {
        this.arrayReward = arrayReward;
        return this;
    }

    public QuestModel withArrayTime(List<Integer> arrayTime) {
        this.arrayTime = arrayTime;
        return this;
    }

    public QuestModel withTaskComplete(String taskComplete) {
        this.taskComplete = taskComplete;
        return this;
    }

    public QuestModel withTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public QuestModel withTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    public QuestModel withTaskSortName(String taskSortName) {
        this.taskSortName = taskSortName;
        return this;
    }

    public void setArrayReward(List<Integer> arrayReward) {
        this.arrayReward = arrayReward;
    }

    public void setArrayTime(List<Integer> arrayTime) {
        this.arrayTime = arrayTime;
    }

    public void setTaskComplete(String taskComplete) {
        this.taskComplete = taskComplete;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskSortName(String taskSortName) {
        this.taskSortName = taskSortName;
    }

    @NonNull
    @Override
    public String toString() {
        // A null field prints as 'null', for example taskId='null', and each list prints through
        // its own toString.
        return "QuestModel{" +
                "taskId='" + taskId + '\'' +
                ", taskName='" + taskName + '\'' +
                ", taskSortName='" + taskSortName + '\'' +
                ", taskComplete='" + taskComplete + '\'' +
                ", arrayTime=" + arrayTime +
                ", arrayReward=" + arrayReward +
                '}';
    }

}
