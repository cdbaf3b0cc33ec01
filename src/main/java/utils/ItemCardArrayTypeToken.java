/*
 * Gson type token whose captured type is an array of Item_Card objects.
 */
package utils;

import DataStore.Item_Card;

import com.google.gson.reflect.TypeToken;

class ItemCardArrayTypeToken extends TypeToken<Item_Card[]> {
}
