package com.welritia.indianrummyoffline;

/**
 * Each step takes a Continuation2 and returns its result as a plain Object.
 */
public interface DataMigration {
	Object shouldMigrate(Object currentData, Continuation2 continuation);

	Object migrate(Object currentData, Continuation2 continuation);

	Object cleanUp(Continuation2 continuation);
}
