/*
 * Copies every flag and text value out of a Json object's configuration section into one flat
 * object, and keeps its settings reference alongside them. The first, second, third and fifth
 * flags are not final, so callers may change them after construction. All other fields are fixed
 * once built.
 */
package com.welritia.indianrummyoffline;

public final class ConfigSnapshot {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public final boolean fourthFlag;
    public boolean fifthFlag;
    public final boolean sixthFlag;
    public final String firstText;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final String secondText;
    public final boolean ninthFlag;
    public final boolean tenthFlag;
    public final ReaderSchema settings;

    /**
     * Both jsonSettings and its configuration must be non-null, or the first read throws
     * NullPointerException.
     */
    public ConfigSnapshot(Json jsonSettings) {
        this.firstFlag =  jsonSettings.configuration.firstFlag;
        this.secondFlag =  jsonSettings.configuration.secondFlag;
        this.thirdFlag =   jsonSettings.configuration.thirdFlag;
        this.fourthFlag = jsonSettings.configuration.fourthFlag;
        this.fifthFlag = jsonSettings.configuration.fifthFlag;
        this.sixthFlag = jsonSettings.configuration.sixthFlag;
        this.firstText = jsonSettings.configuration.firstText;
        this.seventhFlag = jsonSettings.configuration.seventhFlag;
        this.eighthFlag = jsonSettings.configuration.eighthFlag;
        this.secondText = jsonSettings.configuration.secondText;
        this.ninthFlag = jsonSettings.configuration.ninthFlag;
        this.tenthFlag = jsonSettings.configuration.tenthFlag;
        // The same ReaderSchema instance is stored, not a copy of it.
        this.settings = jsonSettings.settings;
    }

}
