/*
 * Singleton one-argument lambda that sets thirdFlag, firstFlag and fifthFlag true and secondFlag
 * false on a ConfigSnapshot. The generic invoke casts its argument and returns Unit.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class JsonConfig extends AbstractLambda implements ElementKey {
    public static final JsonConfig INSTANCE = new JsonConfig();

    @Override
    public Object invoke(Object obj) {
        invoke((ConfigSnapshot) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ConfigSnapshot Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        Json.thirdFlag = true;
        Json.firstFlag = true;
        Json.secondFlag = false;
        Json.fifthFlag = true;
    }

    public JsonConfig() {
        super(1);
    }
}
