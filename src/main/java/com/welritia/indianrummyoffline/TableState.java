/*
 * Mutable state for one card table: the piles, players, seats, timer and deck sit in public fields
 * and stay null until a caller assigns them.
 */
package com.welritia.indianrummyoffline;

import java.util.List;

public final class TableState {

    public final EventQueue eventQueue = new EventQueue();
    public final Dispatcher2 dispatcher = new Dispatcher2(1);

    public Options betManager;
    public Engine playerRepository;
    public BitmapPool eventBus;
    public CardPile drawPile;
    public CardPile discardPile;

    public final int maxPlayers = 4;

    public List players;
    public TableConfig tableConfig;

    public PlayerSeat dealerSeat;
    public PlayerSeat currentSeat;
    public PlayerSeat nextSeat;

    public TurnTimer turnTimer;

    public SizedCache deck;

    /**
     * Gets this during construction, when the fields without initializers are still null.
     */
    public final DelegatingSource deferredTask = new DelegatingSource(this, 0);
}
