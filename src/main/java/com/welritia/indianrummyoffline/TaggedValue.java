/*
 * Pairs a string label with a Serializable value held in a final field typed Object.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;

public final class TaggedValue {

	public final String label;

	public final Object value;

	public TaggedValue(String label, Serializable value){

		this.label = label;
		this.value = value;
	}
}
