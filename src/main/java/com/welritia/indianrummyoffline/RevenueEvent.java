/*
 * Immutable value pairing a revenue amount with its currency and a Bundle of extra parameters; the
 * Bundle reference is stored as given.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class RevenueEvent {
   public final BigDecimal amount;
   public final Currency currency;
   public final Bundle params;

   public RevenueEvent(BigDecimal amount, Currency currency, Bundle params) {
      this.amount = amount;
      this.currency = currency;
      this.params = params;
   }
}
