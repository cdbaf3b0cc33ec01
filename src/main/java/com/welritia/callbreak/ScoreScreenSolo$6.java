package com.welritia.callbreak;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<String> available to Gson at runtime.
 */
class ScoreScreenSolo$6 extends TypeToken<List<String>>
{
}
