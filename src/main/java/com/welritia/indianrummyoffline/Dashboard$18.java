package com.welritia.indianrummyoffline;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** TypeToken for String list */
class Dashboard$18 extends  TypeToken<List<String>> { }
