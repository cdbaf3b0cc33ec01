/*
 * Contract for objects that accept picture-in-picture mode change listeners, to add and remove.
 */
package com.welritia.indianrummyoffline;

public interface PictureInPictureListenerHost {
   void addOnPictureInPictureModeChangedListener(ModeChangeListener listener);

   void removeOnPictureInPictureModeChangedListener(ModeChangeListener listener);
}
