/*
 * Protobuf-lite builder for ConfigMessage. Each setter first calls copyOnWrite() and then passes
 * the builder's current instance to the matching static ConfigMessage setter. copyOnWrite() makes
 * sure the builder holds its own mutable instance before any field changes, so a message already
 * returned by build() is not altered by later setters. The setters return void, so calls cannot be
 * chained.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder4 extends GeneratedMessageLite.Builder implements com.welritia.indianrummyoffline.ConfigMessageOrBuilder {
	
	// Construct using ConfigMessage.getDefaultInstance()
	public ConfigBuilder4() {
		// Starts from the shared default instance, and the first setter's copyOnWrite() keeps that
		// default from being modified.
		super(ConfigMessage.getDefaultInstance());
	}
	
	public final void setEnabled(boolean value) {
		copyOnWrite();
		// The cast is needed because this class extends the raw Builder type, so instance is not
		// typed as ConfigMessage.
		ConfigMessage.setEnabled((ConfigMessage) instance, value);
	}
	
	public final void setSubConfig(com.welritia.indianrummyoffline.SettingsProto value) {
		copyOnWrite();
		ConfigMessage.setSubConfig((ConfigMessage) instance, value);
	}
	
	public final void setActive(boolean value) {
		copyOnWrite();
		ConfigMessage.setActive((ConfigMessage) instance, value);
	}
	
	public final void setRatio(double value) {
		copyOnWrite();
		ConfigMessage.setRatio((ConfigMessage) instance, value);
	}
	
	public final void setCount(int value) {
		copyOnWrite();
		ConfigMessage.setCount((ConfigMessage) instance, value);
	}
	
	public final void setTimestamp(long value) {
		copyOnWrite();
		ConfigMessage.setTimestamp((ConfigMessage) instance, value);
	}
	
	public final void setPayload(com.welritia.indianrummyoffline.PayloadMessage value) {
		copyOnWrite();
		ConfigMessage.setPayload((ConfigMessage) instance, value);
	}
	
	public final void setDuration(long value) {
		copyOnWrite();
		ConfigMessage.setDuration((ConfigMessage) instance, value);
	}
	
	public final void setName(String value) {
		copyOnWrite();
		ConfigMessage.setName((ConfigMessage) instance, value);
	}
	
	public final void setVerified(boolean value) {
		copyOnWrite();
		ConfigMessage.setVerified((ConfigMessage) instance, value);
	}
	
	public final void setTitle(String value) {
		copyOnWrite();
		ConfigMessage.setTitle((ConfigMessage) instance, value);
	}
	
	public final void setLabel(String value) {
		copyOnWrite();
		ConfigMessage.setLabel((ConfigMessage) instance, value);
	}
	
	public final void setIdentifier(long value) {
		copyOnWrite();
		ConfigMessage.setIdentifier((ConfigMessage) instance, value);
	}
	
	public final void setDescription(String value) {
		copyOnWrite();
		ConfigMessage.setDescription((ConfigMessage) instance, value);
	}
	
	public final void setHidden(boolean value) {
		copyOnWrite();
		ConfigMessage.setHidden((ConfigMessage) instance, value);
	}
	
}
