/*
 * Interface that declares nothing beyond what Job already declares.
 */
package com.welritia.indianrummyoffline;

public interface DispatchContract extends Job {
}
