/*
 * Exposes one shared DefaultHolder, a BaseValue subclass, through INSTANCE.
 */
package com.welritia.indianrummyoffline;

public final class DefaultHolder extends BaseValue {

	public static final DefaultHolder INSTANCE = new DefaultHolder();

}
