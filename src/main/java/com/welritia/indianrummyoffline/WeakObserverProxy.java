/*
 * Links a weakly held ViewDataBinding to an observable target and a weakly held lifecycle owner.
 * The proxy is registered on the target through OooO0o0 only while an owner is reachable, and it
 * is removed through OooO. onChanged passes each change to the binding until the binding is gone.
 */
package com.welritia.indianrummyoffline;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// Observes a LiveData for a binding that is only held weakly.
public final class WeakObserverProxy implements ObservableReference, ValueObserver {

   public WeakReference ownerRef;
   public final ObserverWeakReference observerReference;

   public WeakObserverProxy(androidx.databinding.ViewDataBinding binding, ReferenceQueue queue) {
      this.ownerRef = null;
      this.observerReference = new ObserverWeakReference(binding, this, queue);
   }

   @Override
   public final void bindToOwner(Object liveData) {
      LifecycleOwner owner;
      androidx.lifecycle.OooO0O0 data = (androidx.lifecycle.OooO0O0)liveData;
      WeakReference ref = this.ownerRef;
      if (ref == null) {
         owner = null;
      } else {
         owner = (LifecycleOwner)ref.get();
      }

      if (owner != null) {
         data.OooO0o0(owner, this);
      }

   }

   /**
    * If the binding was collected, the reference unregisters itself. Otherwise OooO0o gets the
    * field id, 0 and the target, and only a true result triggers OooO0oo.
    */
   @Override
   public final void onChanged(Object value) {
      ObserverWeakReference reference = this.observerReference;
      androidx.databinding.ViewDataBinding binding = (androidx.databinding.ViewDataBinding)reference.get();
      if (binding == null) {
         reference.unregister();
      }

      if (binding != null) {
         Object target = reference.target;
         if (binding.OooO0o(reference.localFieldId, 0, target)) {
            binding.OooO0oo();
         }
      }

   }

   /**
    * The old registration is dropped only while the previous owner is still reachable, and a new
    * one is made only when both the target and the owner are non-null.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      LifecycleOwner previous;
      WeakReference ref = this.ownerRef;
      if (ref == null) {
         previous = null;
      } else {
         previous = (LifecycleOwner)ref.get();
      }

      androidx.lifecycle.OooO0O0 data = (androidx.lifecycle.OooO0O0)this.observerReference.target;
      if (data != null) {
         if (previous != null) {
            data.OooO(this);
         }

         if (owner != null) {
            data.OooO0o0(owner, this);
         }
      }

      if (owner != null) {
         this.ownerRef = new WeakReference(owner);
      }

   }

   @Override
   public final void unbindFromOwner(Object liveData) {
      ((androidx.lifecycle.OooO0O0)liveData).OooO(this);
   }
}
