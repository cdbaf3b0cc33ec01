package com.welritia.indianrummyoffline;

/** The state of the Ludo board held by the table screen. */
public final class BoardState {
}
