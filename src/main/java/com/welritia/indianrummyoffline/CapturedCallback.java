/*
 * One object serves three callback interfaces from two captured values and a flag. Each interface
 * method casts the captured values to its own types and forwards them, with its own argument, to a
 * static method. Only the method whose casts match the objects given at construction can run
 * without a ClassCastException.
 */
package com.welritia.indianrummyoffline;

import android.os.Message;
import android.view.MotionEvent;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Callback holding two captured values and a flag, forwarded to a static handler. */
public final class CapturedCallback implements Mapper, KGenEventListener, SuccessContinuation {
  /**
   * Used as the ad object, the KGenHelper or the ConfigCacheClient, depending on which callback
   * runs.
   */
  public final Object firstArg;
  /**
   * Used as the MotionEvent, the ClickTarget or the ConfigContainer, matching firstArg.
   */
  public final Object secondArg;
  public final boolean flag;

  public CapturedCallback(com.applovin.impl.sdk.ad.b sdkAd, MotionEvent motionEvent, boolean flag) {
    this.firstArg = sdkAd;
    this.secondArg = motionEvent;
    this.flag = flag;
  }
  public CapturedCallback(Object firstArg, Object secondArg, boolean flag) {
    this.firstArg = firstArg;
    this.flag = flag;
    this.secondArg = secondArg;
  }

  @Override
  public Object apply(Object obj) {
    return com.applovin.impl.sdk.ad.b.OooOO0O(
        (com.applovin.impl.sdk.ad.b) this.firstArg, (MotionEvent) this.secondArg, this.flag,
        (com.applovin.impl.tl) obj);
  }

  @Override
  public void onEvent(Message message) {
    KGenHelper.onFestivalOfferAction(
        (KGenHelper) this.firstArg, this.flag, (ClickTarget) this.secondArg, message);
  }

  @Override
  public Task then(Object obj) {
    return ConfigCacheClient.OooO0O0((ConfigCacheClient) this.firstArg, this.flag, (ConfigContainer) this.secondArg, (Void) obj);
  }
}
