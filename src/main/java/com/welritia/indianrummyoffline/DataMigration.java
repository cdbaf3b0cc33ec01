package com.welritia.indianrummyoffline;

import kotlin.coroutines.Continuation;

/**
 * Each step takes a Continuation and returns its result as a plain Object.
 */
public interface DataMigration {
	Object shouldMigrate(Object currentData, Continuation continuation);

	Object migrate(Object currentData, Continuation continuation);

	Object cleanUp(Continuation continuation);
}
