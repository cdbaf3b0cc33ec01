package com.welritia.indianrummyoffline;

import java.util.ArrayList;

import androidx.work.Data;
import androidx.work.Logger;

public abstract class InputMergerFactory {

    /**
     * Combines a list of inputs into one Data; subclasses define how.
     */
    public abstract Data merge(ArrayList inputs);

    public static final int DEFAULT_FLAG = 0x00;

    static {
        Logger.tagWithPrefix("InputMerger");
    }
}
