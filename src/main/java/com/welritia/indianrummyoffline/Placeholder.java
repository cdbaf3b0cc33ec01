package com.welritia.indianrummyoffline;

/**
 * Has no members and holds no state; its implicit constructor is public.
 */
public final class Placeholder {
}
