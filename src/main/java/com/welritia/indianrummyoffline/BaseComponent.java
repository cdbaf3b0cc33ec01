/*
 * Abstract subclass of AbstractComponent that adds no members of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class BaseComponent extends AbstractComponent {
}
