package com.welritia.indianrummyoffline;

import com.google.gson.reflect.TypeToken;

import modelclass.SocialMediaLinks;

/**
 * Subclassing TypeToken keeps SocialMediaLinks as the Gson target type.
 */
class Dashboard$6 extends TypeToken<SocialMediaLinks> { }
