package com.welritia.indianrummyoffline;

/**
 * Exposes the number of processors available to the runtime.
 */
public abstract class CpuInfo {

    /**
     * The number of available processors.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
