/*
 * Builds two shared extension schemas once, when the class loads. The lite schema is a plain
 * BasicExtensionSchema. The full schema is created reflectively and is null whenever that class
 * can't be loaded or instantiated.
 */
package com.welritia.indianrummyoffline;

public abstract class ExtensionSchemaHolder {
    public static final BasicExtensionSchema FULL_SCHEMA;
    public static final BasicExtensionSchema LITE_SCHEMA;

    static {
        BasicExtensionSchema schema;
        BasicExtensionSchema lite = new BasicExtensionSchema();
        LITE_SCHEMA = lite;
        try {
            schema = (BasicExtensionSchema) Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            schema = null;
        }
        FULL_SCHEMA = schema;
    }
}
