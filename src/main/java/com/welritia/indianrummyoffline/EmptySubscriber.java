/*
 * Final BaseSubscriber subclass that adds nothing of its own.
 */
package com.welritia.indianrummyoffline;

public final class EmptySubscriber extends BaseSubscriber {}
