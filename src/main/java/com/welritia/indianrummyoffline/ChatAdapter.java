package com.welritia.indianrummyoffline;

/** The list adapter of the Ludo table chat. */
public final class ChatAdapter {
}
