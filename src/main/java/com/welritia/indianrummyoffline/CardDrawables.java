package com.welritia.indianrummyoffline;

/**
 * The 52 card faces of the Andar Bahar deck, 13 to a suit in rank order (ace to king) and the
 * suits in the order clubs, diamonds, hearts, spades: the face of rank r (1 to 13) in suit s (0 to
 * 3) is at index s * 13 + r - 1, so the same rank lies 13 entries apart. cardNames and CARDS name
 * the faces at the same indices, cardImages and cardResIds hold their drawables.
 */
public final class CardDrawables {
    public static final String[] cardNames = {
            "c1", "c2", "c3", "c4", "c5", "c6", "c7", "c8", "c9", "c10", "c11", "c12", "c13",
            "d1", "d2", "d3", "d4", "d5", "d6", "d7", "d8", "d9", "d10", "d11", "d12", "d13",
            "h1", "h2", "h3", "h4", "h5", "h6", "h7", "h8", "h9", "h10", "h11", "h12", "h13",
            "s1", "s2", "s3", "s4", "s5", "s6", "s7", "s8", "s9", "s10", "s11", "s12", "s13"
    };
    public static final String[] CARDS = cardNames;
    public static final int[] cardImages = {
            R.drawable.ir_card_c1, R.drawable.ir_card_c2, R.drawable.ir_card_c3, R.drawable.ir_card_c4, R.drawable.ir_card_c5, R.drawable.ir_card_c6, R.drawable.ir_card_c7, R.drawable.ir_card_c8, R.drawable.ir_card_c9, R.drawable.ir_card_c10, R.drawable.ir_card_c11, R.drawable.ir_card_c12, R.drawable.ir_card_c13,
            R.drawable.ir_card_d1, R.drawable.ir_card_d2, R.drawable.ir_card_d3, R.drawable.ir_card_d4, R.drawable.ir_card_d5, R.drawable.ir_card_d6, R.drawable.ir_card_d7, R.drawable.ir_card_d8, R.drawable.ir_card_d9, R.drawable.ir_card_d10, R.drawable.ir_card_d11, R.drawable.ir_card_d12, R.drawable.ir_card_d13,
            R.drawable.ir_card_h1, R.drawable.ir_card_h2, R.drawable.ir_card_h3, R.drawable.ir_card_h4, R.drawable.ir_card_h5, R.drawable.ir_card_h6, R.drawable.ir_card_h7, R.drawable.ir_card_h8, R.drawable.ir_card_h9, R.drawable.ir_card_h10, R.drawable.ir_card_h11, R.drawable.ir_card_h12, R.drawable.ir_card_h13,
            R.drawable.ir_card_s1, R.drawable.ir_card_s2, R.drawable.ir_card_s3, R.drawable.ir_card_s4, R.drawable.ir_card_s5, R.drawable.ir_card_s6, R.drawable.ir_card_s7, R.drawable.ir_card_s8, R.drawable.ir_card_s9, R.drawable.ir_card_s10, R.drawable.ir_card_s11, R.drawable.ir_card_s12, R.drawable.ir_card_s13
    };
    public static final int[] cardResIds = cardImages;

    private CardDrawables() {
    }
}
