package com.welritia.indianrummyoffline;

/**
 * Takes one item of a stream: the magic box timer texts that BoardListener hands over ("mm:ss",
 * then "Claim"), and the like.
 */
public interface ClickListener {
    void accept(Object obj);
}
