package com.welritia.indianrummyoffline;

/** A card's sort value, read by QuestValueExtractor's card ordering (its default case). */
public final class CardInfo {
    public int value;
}
