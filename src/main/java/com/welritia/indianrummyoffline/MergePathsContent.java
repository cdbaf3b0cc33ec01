/*
 * Describes merge-paths shape content with a mode and an enabled flag. create returns a
 * MergePathsRenderer only when the drawable has merge paths enabled; otherwise it logs a message
 * and returns null, so callers must accept null.
 */
package com.welritia.indianrummyoffline;

public final class MergePathsContent implements RequestFactory {
   public final boolean enabled;
   public final MergePathsMode mode;

   public MergePathsContent(String name, MergePathsMode mode, boolean z) {
      this.mode = mode;
      this.enabled = z;
   }

    @Override
    public final ListUpdateListener create(AnimationDrawable2 lottieDrawable, ResourceEntry layerGroup, DrawingLayer compositionLayer) {
       if (!lottieDrawable.mergePathsEnabled) {
         // The warning goes through OnceLogger.recordMessageOnce before null is returned.
         OnceLogger.recordMessageOnce("Animation contains merge paths but they are disabled.");
         return null;
      } else {
         return new MergePathsRenderer(this);
      }
   }

    @Override
    public final String toString() {
      // Only the mode appears in the text. The enabled flag is left out.
      return "MergePaths{mode=" + this.mode + '}';
   }
}
