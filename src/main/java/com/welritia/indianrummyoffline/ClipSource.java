/*
 * Abstracts a source of clip data, its description, URIs and content, plus a release call.
 */
package com.welritia.indianrummyoffline;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipSource {
   ClipDescription getDescription();

   Uri getContentUri();

   Uri getLinkUri();

   Object getContent();

   void release();
}
