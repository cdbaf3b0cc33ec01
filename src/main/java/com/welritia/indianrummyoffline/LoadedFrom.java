/*
 * Enum of three load origins, each tagged with an int debugColor fixed at construction.
 */
package com.welritia.indianrummyoffline;

public enum LoadedFrom {
    MEMORY(-16711936),
    DISK(-16776961),
    NETWORK(-65536);
    
    final int debugColor;

    private LoadedFrom(int debugColor) {
        this.debugColor = debugColor;
    }
}
