/*
 * Hands the adapter class to the ClassWrapper superclass constructor.
 */
package com.welritia.indianrummyoffline;

public final class TypedClassAdapter extends ClassWrapper {

	public TypedClassAdapter(Class adapter, Class refType, Class xmlBindClass) {
		super(adapter);
	}
}
