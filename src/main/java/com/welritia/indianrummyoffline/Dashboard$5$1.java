package com.welritia.indianrummyoffline;

import com.welritia.kgen.model.KGenConfig;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing TypeToken keeps KGenConfig as the Gson target type.
 */
class Dashboard$5$1 extends TypeToken<KGenConfig> { }
