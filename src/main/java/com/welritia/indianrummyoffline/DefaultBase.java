/*
 * Final subclass with no body, so it inherits all its behaviour from Base2.
 */
package com.welritia.indianrummyoffline;

public final class DefaultBase extends Base2 {}
