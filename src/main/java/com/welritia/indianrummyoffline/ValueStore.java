/*
 * Declares a store of float values keyed by LinearVariable and also reachable by int index, with
 * clear, size, row and slack operations whose meaning is left to implementations.
 */
package com.welritia.indianrummyoffline;

public interface ValueStore {
    void clear();

    boolean containsVariable(LinearVariable var);

    float getRowValue(LinearRow row, boolean simple);

    LinearVariable getVariable(int index);

    float getValue(LinearVariable variable);

    float getValueAt(int index);

    float getVariableValue(LinearVariable linearVariable, boolean flag);

    void setVariable(LinearVariable variable, float value);

    int size();

    void updateSlack(float slack);

    void updateVariable(LinearVariable sourceVar, float value, boolean flag);

    void invalidate();
}
