package com.welritia.indianrummyoffline;

/**
 * How an ApiCall reads the server's reply before handing it on: as a JSON object or as plain text.
 */
public enum RequestResponseType {
    JSON_OBJECT,
    STRING
}
