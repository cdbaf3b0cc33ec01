package com.welritia.indianrummyoffline;

/**
 * Declares nothing of its own; every implementer is a Flow.
 */
public interface ResultHolder2 extends Flow{

}
