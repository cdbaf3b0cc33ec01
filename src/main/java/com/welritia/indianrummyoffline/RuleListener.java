package com.welritia.indianrummyoffline;

/** The rules screen's rule buttons, which HowToPlayModel highlights (an ActionDispatcher of kind 10). */
public interface RuleListener {
}
