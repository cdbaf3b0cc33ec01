/*
 * A builder with a name and a priority that turns a list of download requests into a
 * BuiltResponse.
 */
package com.welritia.indianrummyoffline;

import java.util.List;

public interface ResponseBuilder {

    String getName();

    int getPriority();


    BuiltResponse build(List httpDownloadRequests);

}
