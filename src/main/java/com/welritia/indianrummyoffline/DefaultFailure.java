/*
 * Concrete failure type that adds nothing to BaseFailure.
 */
package com.welritia.indianrummyoffline;

public final class DefaultFailure extends BaseFailure {
}
