package com.welritia.indianrummyoffline;

/** One seat's token on the Ludo board (the table keeps four per seat). */
public final class PlayerToken {
}
