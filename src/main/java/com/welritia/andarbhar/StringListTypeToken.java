/*
 * Gives Gson the full generic type List<String>, so a JSON array is read back as a list of
 * strings.
 */
package com.welritia.andarbhar;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
}
