/*
 * Holds two static key sets built by ActionHandler.quoteJsonStrings from short field names, plus
 * mutable public slots for one header value and four path values.
 */
package com.welritia.indianrummyoffline;

public final class FieldKeys {

        public static final ActionHandler efKey = ActionHandler.quoteJsonStrings("ef");
        public static final ActionHandler nameValueKey = ActionHandler.quoteJsonStrings("nm", "v");
        public AnimatableValue headerField;
        public AnimatablePathValue efField;
        public AnimatablePathValue nameField;
        public AnimatablePathValue nmField;
        public AnimatablePathValue valueField;
    }
