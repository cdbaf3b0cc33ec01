package com.welritia.indianrummyoffline;

/**
 * Has no members and holds no state; its implicit constructor is public.
 * Empty class with no members, state or behavior.
 */
public final class Placeholder {
}
