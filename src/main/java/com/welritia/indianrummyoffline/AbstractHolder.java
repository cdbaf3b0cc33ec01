/*
 * Empty abstract base type that declares no fields and no methods.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractHolder {}
