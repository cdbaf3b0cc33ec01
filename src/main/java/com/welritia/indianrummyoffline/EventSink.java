/*
 * Callback contract with an activity check, WorkSpec batch handling and message display.
 */
package com.welritia.indianrummyoffline;

import androidx.work.impl.model.WorkSpec;

public interface EventSink {

    boolean isActive();

    void process(WorkSpec... workSpecs);

    void showMessage(String message);
}
