/*
 * Pairs a Layer with a KeyPath, both fixed at construction. It returns the key path as its
 * settings and the layer as its statistics.
 */
package com.welritia.indianrummyoffline;

public final class DrawableKeyPathHolder extends ProviderHolder {
    public final KeyPath keyPath;
    public final Layer layer;

    public DrawableKeyPathHolder(Layer layer, KeyPath keyPath) {
        this.layer = layer;
        this.keyPath = keyPath;
    }

    @Override
    public KeyPath getSettings() {
        return keyPath;
    }

    @Override
    public BaseOptions getStatistics() {
        return layer;
    }
}
