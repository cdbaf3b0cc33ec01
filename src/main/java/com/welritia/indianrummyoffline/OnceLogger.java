package com.welritia.indianrummyoffline;

import java.util.HashSet;

/** Remembers each message the first time it is recorded. */
public abstract class OnceLogger {
  public static final ErrorCache logger = new ErrorCache();

  public static void recordMessageOnce(String template) {
    logger.getClass();
    // Both record methods share this one static set, so a template seen by either counts as seen.
    // Repeats leave the set unchanged.
    HashSet set = ErrorCache.seenMessages;
    if (!set.contains(template)) {
      set.add(template);
    }
  }

  /**
   * @param template The message template (with arguments not populated)
   * @param t not used
   */
  public static void recordErrorOnce(String template, Throwable t) {
    logger.getClass();
    HashSet set = ErrorCache.seenMessages;
    if (!set.contains(template)) {
      set.add(template);
    }
  }

  public static void flush() {
    logger.getClass();
    // Reading the field makes sure LogHandlers is initialized.
    LogHandler handler = LogHandlers.handler;
  }
}
