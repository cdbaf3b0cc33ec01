/*
 * Abstract subclass of AnimatedValue whose only constructor passes null to its superclass.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractBaseScreen extends AnimatedValue {

	protected AbstractBaseScreen() {

		super(null);
	}
}
