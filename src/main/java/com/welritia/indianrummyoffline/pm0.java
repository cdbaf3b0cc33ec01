/*
 * Declares a sink that takes values: one void method each for the primitive types and String, plus
 * methods that take a descriptor, one of which returns another pm0, or a serializer with a value.
 */
package com.welritia.indianrummyoffline;

public interface pm0 {
    d93 OooO00o();

    qy OooO0O0(u83 descriptor);

    void OooO0oO(double value);

    void OooO0oo(byte value);

    void OooOOOO(long value);

    pm0 OooOOOo(u83 descriptor);

    void OooOOo();

    void OooOo(char value);

    void OooOo0(boolean value);

    void OooOo00(short value);

    qy OooOo0O(u83 descriptor);

    void OooOo0o(float value);

    void OooOoO0();

    void OooOoo(int value);

    void OooOoo0(u83 descriptor, int index);

    void OooOooO(ll1 serializer, Object value);

    void Oooo00O(String value);
}
