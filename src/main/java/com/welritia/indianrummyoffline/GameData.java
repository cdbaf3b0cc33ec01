package com.welritia.indianrummyoffline;

import DataStore.Item_GiftCategories;

import java.util.ArrayList;

/** The online table's game data that its screens share: the gift shop's categories (Activity_GiftShop). */
public final class GameData {
    public ArrayList<Item_GiftCategories> giftCategories = new ArrayList<>();
}
