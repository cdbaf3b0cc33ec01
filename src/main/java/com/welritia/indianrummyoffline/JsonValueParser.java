package com.welritia.indianrummyoffline;

/** Reads one value from an animation's JSON: a colour, given as three or four numbers. */
public interface JsonValueParser {
    int readColor(JsonPathReader reader, float scale);
}
