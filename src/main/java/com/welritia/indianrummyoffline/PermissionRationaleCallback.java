/*
 * Declares one callback that receives a permission request code.
 */
package com.welritia.indianrummyoffline;

public interface PermissionRationaleCallback {
   void validateRequestPermissionsRequestCode(int requestCode);
}
