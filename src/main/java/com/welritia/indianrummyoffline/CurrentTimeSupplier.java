package com.welritia.indianrummyoffline;

public final class CurrentTimeSupplier implements Supplier3
{
    @Override
    public final Object invoke() {
        // Wall-clock milliseconds since the epoch, boxed as a Long.
        return System.currentTimeMillis();
    }
}
