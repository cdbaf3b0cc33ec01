/*
 * Interface that extends BaseInvocable without adding any methods.
 */
package com.welritia.indianrummyoffline;

public interface ExtendedInvocable extends BaseInvocable {
}
