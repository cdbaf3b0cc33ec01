package com.welritia.indianrummyoffline;

// Marker interface without members.
public interface Marker7 {
}
