/*
 * Combines several message-info registries into one. Each query goes to the first registry, in
 * constructor order, that reports the class as supported.
 */
package com.welritia.indianrummyoffline;

public final class CompositeMessageInfoFactory implements MessageInfoRegistry {
    private MessageInfoRegistry[] factories;

    /**
     * Stores the array as given; with an empty array isSupported returns false and messageInfoFor
     * throws for every class.
     */
    public CompositeMessageInfoFactory(MessageInfoRegistry... messageInfoRegistryArr) {
        this.factories = messageInfoRegistryArr;
    }

    @Override // com.welritia.indianrummyoffline.MessageInfoRegistry
    public final boolean isSupported(Class<?> cls) {
        for (MessageInfoRegistry messageInfoRegistry : this.factories) {
            if (messageInfoRegistry.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override // com.welritia.indianrummyoffline.MessageInfoRegistry
    public final MessageInfo2 messageInfoFor(Class<?> cls) {
        // When more than one registry supports the class, the earliest one wins.
        for (MessageInfoRegistry messageInfoRegistry : this.factories) {
            if (messageInfoRegistry.isSupported(cls)) {
                return messageInfoRegistry.messageInfoFor(cls);
            }
        }
        // Reached when no registry supports the class, including when the array is empty.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }
}
