/*
 * Abstract activity base that joins AppSession with SubscriberCallbacks and declares no members of
 * its own.
 */
package com.welritia.indianrummyoffline;

public abstract class BasePlayActivity extends AppSession implements SubscriberCallbacks {
}
