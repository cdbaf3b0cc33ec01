/*
 * Callback contract with three no-argument hooks: onBegin, onEnd and onCancel.
 */
package com.welritia.indianrummyoffline;

public interface LifecycleCallbacks {

   void onBegin();

   void onEnd();

   void onCancel();
}
