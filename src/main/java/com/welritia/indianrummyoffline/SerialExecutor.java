/*
 * An Executor subtype that declares no methods of its own.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.Executor;

public interface SerialExecutor extends Executor {
}
