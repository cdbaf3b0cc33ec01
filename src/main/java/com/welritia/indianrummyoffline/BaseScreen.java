/*
 * Empty abstract subclass of BaseComponent that screen classes extend without adding members.
 */
package com.welritia.indianrummyoffline;

public abstract class BaseScreen extends BaseComponent
{
}
