package DataStore;

/**
 * One playing card of a Rummy hand: its suit (cardColor 0..3 for c, d, h, s, and 4 for a printed
 * joker), its value
 * (1 = ace ... 13 = king, 0 for a printed joker), the deck it came from (two decks are used), the
 * group of the hand it sits in and whether it is shown face up.
 */
public class Item_Card {
    /** Suit letters by cardColor. */
    public static final String SUITS = "cdhsj";

    private final int cardColor;
    private final int cardValue;
    private final int deck;
    private int groupNumber;
    private boolean open;

    public Item_Card(int cardColor, int cardValue, int deck) {
        this.cardColor = cardColor;
        this.cardValue = cardValue;
        this.deck = deck;
    }

    public int getCardColor() {
        return cardColor;
    }

    /** The suit letter: c, d, h, s or j. */
    public String getSuit() {
        return String.valueOf(SUITS.charAt(cardColor));
    }

    public int getCardValue() {
        return cardValue;
    }

    public int getDeck() {
        return deck;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /** Two cards are the same card when suit, value and deck agree. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Item_Card)) return false;
        Item_Card c = (Item_Card) o;
        return cardValue == c.cardValue && deck == c.deck && cardColor == c.cardColor;
    }

    @Override
    public int hashCode() {
        return (cardColor * 31 + cardValue) * 31 + deck;
    }

    @Override
    public String toString() {
        return getSuit() + "-" + cardValue;
    }
}
