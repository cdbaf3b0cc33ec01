/*
 * A Flow subtype that adds no members of its own.
 */
package com.welritia.indianrummyoffline;

import kotlinx.coroutines.flow.Flow;

public interface ResultHolder2 extends Flow{

}
