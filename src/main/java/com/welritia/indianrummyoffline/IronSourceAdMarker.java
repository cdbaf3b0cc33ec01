/*
 * Interface that declares no methods.
 */
package com.welritia.indianrummyoffline;

public interface IronSourceAdMarker {
}
