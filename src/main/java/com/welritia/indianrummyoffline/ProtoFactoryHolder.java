/*
 * Builds a chain of two message-info providers and keeps it. ProtoDefaults.INSTANCE comes first,
 * then a descriptor-based factory obtained through reflection. If that class or its getInstance
 * method cannot be loaded or called, DEFAULT_FACTORY takes its place.
 */
package com.welritia.indianrummyoffline;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class ProtoFactoryHolder {
    public static final DefaultDescriptorFactory DEFAULT_FACTORY = new DefaultDescriptorFactory();
    public final MessageInfoProvider messageInfoFactory;

    public ProtoFactoryHolder()
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {

        MessageInfoProvider[] factories = new MessageInfoProvider[2];
        factories[0] = ProtoDefaults.INSTANCE;

        MessageInfoProvider defaultFactory;
        try {
            Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");

            Method getInstance = clazz.getDeclaredMethod("getInstance");

            MessageInfoProvider factory =
                    (MessageInfoProvider) getInstance.invoke(null);

            defaultFactory = factory;
        } catch (Exception e) {
            defaultFactory = DEFAULT_FACTORY;
        }
        factories[1] = defaultFactory;


        ProtoFactoryChain chain = new ProtoFactoryChain(factories);
        Charset charset = ProtoCharsets.DEFAULT_CHARSET;

        this.messageInfoFactory = chain;
    }
}
