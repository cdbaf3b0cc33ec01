/*
 * Orders rewards by creation time, oldest first, comparing the parsed millisecond values with
 * Long.compare so no subtraction can overflow.
 */
package com.welritia.kgen;

import com.welritia.kgen.model.KGenReward;
import com.welritia.kgen.utilities.KGenStatics;

import java.util.Comparator;

class KGenHelper$19$1 implements Comparator<KGenReward> {
    KGenHelper$19$1() {
    }

    @Override
    public int compare(KGenReward lhs, KGenReward rhs) {
        return Long.compare(KGenStatics.convertUTCToMillis(lhs.getCreatedAt()), KGenStatics.convertUTCToMillis(rhs.getCreatedAt()));
    }
}
