/*
 * Unchecked exception that wraps a throwable raised outside Glide, keeping it as the cause under a
 * fixed message.
 */
package com.welritia.indianrummyoffline;

public final class UnexpectedNonGlideException extends RuntimeException {
 private static final long serialVersionUID = -7530898992688511851L;

  public UnexpectedNonGlideException(Throwable exception) {
    super("Unexpected exception thrown by non-Glide code", exception);
  }
}
