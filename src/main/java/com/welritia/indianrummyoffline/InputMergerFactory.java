package com.welritia.indianrummyoffline;

import java.util.ArrayList;

public abstract class InputMergerFactory {

    /**
     * Combines a list of inputs into one MergedData; subclasses define how.
     */
    public abstract MergedData merge(ArrayList inputs);

    public static final int DEFAULT_FLAG = 0x00;

    static {
        LogTags.tagWithPrefix("InputMerger");
    }
}
