/*
 * Maps each enum constant to a template name and asks AppSession for the matching ConfigHolder2
 * each time getKeyTemplate is called.
 */
package com.welritia.indianrummyoffline;

import java.security.GeneralSecurityException;

public enum AeadKeyTemplate {
    AES256_GCM("AES256_GCM");
    
    private final String mAeadKeyTemplateName;

    private AeadKeyTemplate(String str) {
        this.mAeadKeyTemplateName = str;
    }

    public ConfigHolder2 getKeyTemplate() throws GeneralSecurityException {
        return AppSession.getTemplate(this.mAeadKeyTemplateName);
    }
}
