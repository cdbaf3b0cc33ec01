/*
 * A Predicate that matches Item_Card values equal to one stored card, using Item_Card.equals.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import java.util.function.Predicate;

public final class CardEqualityPredicate implements Predicate {

    public final Item_Card card;

    public CardEqualityPredicate(Item_Card item_Card) {
        this.card = item_Card;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A non-card input throws ClassCastException, and a null input throws on the equals call.
        Item_Card item_Card = (Item_Card) obj;
        return item_Card.equals(this.card);
    }
}
