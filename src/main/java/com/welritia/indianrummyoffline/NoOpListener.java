/*
 * Implements Listener3 without declaring any members of its own.
 */
package com.welritia.indianrummyoffline;

public final class NoOpListener implements Listener3 {
}
