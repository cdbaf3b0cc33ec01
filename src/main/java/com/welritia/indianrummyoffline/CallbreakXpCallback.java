package com.welritia.indianrummyoffline;

import com.welritia.callbreak.PlayingActivityCallbreak;
import com.welritia.kgen.interfaces.KGenResponseListener;

/**
 * CallbackHolder's KGenResponseListener form: once a Call Break deal's XP animation
 * (KGenProvider.animateXP) is over, the table goes on with onKGenResponse to its score screen.
 */
public final class CallbreakXpCallback implements KGenResponseListener {
   public final PlayingActivityCallbreak target;
   public final boolean busy;

   public CallbreakXpCallback(final PlayingActivityCallbreak target, final boolean busy) {
      this.target = target;
      this.busy = busy;
   }

   @Override
   public final void onSucceed() {
      // Success and failure report the same arguments.
      target.onKGenResponse(this.busy, false, target.responseExtra);
   }

   @Override
   public final void onFailed() {
      target.onKGenResponse(this.busy, false, target.responseExtra);
   }
}
