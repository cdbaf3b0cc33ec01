package com.welritia.indianrummyoffline;

/**
 * Combines ExecutorListener and Function0.
 */
public interface DualListener extends ExecutorListener, Function0 {
}
