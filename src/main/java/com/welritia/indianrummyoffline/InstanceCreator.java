/*
 * Zero-argument Kotlin function singleton whose invoke builds a new HandlerScheduler on each call,
 * so holders of INSTANCE get a fresh scheduler every time.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InstanceCreator extends Lambda implements Function0 {
  public static final InstanceCreator INSTANCE = new InstanceCreator();

  public InstanceCreator() {
    super(0);
  }

  @Override
  public final HandlerScheduler invoke() {
    return new HandlerScheduler();
  }
}
