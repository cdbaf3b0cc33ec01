package DataStore;

/** One playing card of a Rummy hand. */
public class Item_Card {
}
