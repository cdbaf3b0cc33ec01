/*
 * Extends IInterface without declaring any methods of its own.
 */
package com.welritia.indianrummyoffline;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {

}
