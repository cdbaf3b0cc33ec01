/*
 * Declares a single no-argument cancel operation for implementers to provide.
 */
package com.welritia.indianrummyoffline;

public interface Cancellable
{
    void
    cancel();

} // interface Cancellable
