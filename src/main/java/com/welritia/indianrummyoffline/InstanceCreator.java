package com.welritia.indianrummyoffline;

public final class InstanceCreator extends AbstractLambda implements Function0 {
  public static final InstanceCreator INSTANCE = new InstanceCreator();

  public InstanceCreator() {
    super(0);
  }

  /**
   * Returns a new HandlerScheduler on every call; nothing is cached.
   */
  @Override
  public final HandlerScheduler invoke() {
    return new HandlerScheduler();
  }
}
