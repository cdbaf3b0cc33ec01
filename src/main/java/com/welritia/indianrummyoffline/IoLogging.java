/*
 * Holds one shared java.util.logging Logger, named "okio.Okio", for static use.
 */
package com.welritia.indianrummyoffline;

import java.util.logging.Logger;

public abstract class IoLogging {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
