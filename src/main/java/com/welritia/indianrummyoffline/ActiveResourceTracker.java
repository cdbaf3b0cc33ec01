/*
 * Tracks in-use resources by key through weak references that all share one reference queue. A
 * cleanup task is submitted at construction to a single-thread executor. activate registers a
 * resource under its key, and deactivate removes the entry and may hand the resource back to the
 * listener.
 */
package com.welritia.indianrummyoffline;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ActiveResourceTracker {
   public final HashMap activeResources;
   public Listener2 listener;
   public final Executor executor;
   public final ReferenceQueue resourceQueue;
   public final boolean isCacheEnabled = false;

   public ActiveResourceTracker() {
      Executor executor = Executors.newSingleThreadExecutor(new NamedThreadFactory3(0));
      this.activeResources = new HashMap();
      this.resourceQueue = new ReferenceQueue();
      this.executor = executor;
      executor.execute(new CleanupRunnable(this, 16));
   }

   public final synchronized void activate(MessageSchema key, EngineResource resource) {
      ResourceWeakRef resourceWeakRef = new ResourceWeakRef(key, resource, this.resourceQueue, this.isCacheEnabled);
      ResourceWeakRef removed = (ResourceWeakRef)this.activeResources.put(key, resourceWeakRef);
      // A replaced reference has its resource nulled and is cleared, so a later deactivate of it
      // returns early without notifying the listener.
      if (removed != null) {
         removed.resource = null;
         removed.clear();
      }
   }

   public final void deactivate(ResourceWeakRef ref) {
      ObjectPool resource;
      synchronized(this) {
         this.activeResources.remove(ref.key);
         // Keeps the lock only while reading the map and the reference; the listener is called
         // after the lock is released.
         if (!ref.isCacheable || ref.resource == null) {
            return;
         }

         resource = ref.resource;
      }

      EngineResource active = new EngineResource(resource, true, false, ref.key, this.listener);
      ((ResourceEngine)this.listener).onResourceReleased(ref.key, active);
   }
}
