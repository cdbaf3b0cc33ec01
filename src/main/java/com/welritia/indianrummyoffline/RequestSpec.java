/*
 * Request description that keeps only the path, the header list, the query list and the body. The
 * method and type must be non-null but are not stored. conditions becomes headers, providers
 * becomes queries, cacheKey becomes body, and the other strings are dropped.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class RequestSpec {
    public final String path;
    public final List headers;
    public final List queries;
    public final String body;

    public RequestSpec(String path, RequestMethod method, RequestType type, String endpoint, ArrayList conditions, ArrayList providers, String ticketingType, String context, String cacheKey) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(type, "type");
        this.path = path;
        this.headers = conditions;
        this.queries = providers;
        this.body = cacheKey;
    }
}
