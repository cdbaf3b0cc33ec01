/*
 * Combines AnimatableBase and ArrayEncoder, adding element assignment and configuration access.
 */
package com.welritia.indianrummyoffline;

public interface PathAnimatable extends AnimatableBase, ArrayEncoder {

  void setElement(ElementData el);

  ConfigurationData getConfiguration();
}
