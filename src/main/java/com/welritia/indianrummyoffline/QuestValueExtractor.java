/*
 * Turns items of several kinds into an int key, with the selector picking both the item type and
 * the field to read. It fits any API that takes a ToIntFunction, such as a comparator for sorting.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;
import DataStore.QuestModel;

import java.util.function.ToIntFunction;

import org.json.JSONObject;

public final class QuestValueExtractor implements ToIntFunction<Object>
{
    public final int selector;

    public QuestValueExtractor (final int type)
    {
        this.selector = type;
    }

    @Override
    public final int applyAsInt (final Object item)
    {
        // The item must match the selector's type or the cast throws. Task ids must be decimal
        // text or parseInt throws, and a JSON object without TCount gives 0.
        switch (selector)
        {
            case 0: return Integer.parseInt (
                ((QuestModel) item).getTaskId ());

            case 1: return Integer.parseInt (
                ((QuestModel) item).getTaskId ());

            case 2: return ((Item_Card) item).getCardValue ();

            case 3: return ((Item_Card) item).getCardColor ();

            case 4: return Integer.parseInt (
                ((QuestModel) item).getTaskId ());

            case 5: return ((JSONObject) item).optInt ("TCount");

            default: return ((CardInfo) item).value;
        }
    }
}
