/*
 * Lists the four games, each with a display name and two rule arrays from HowToPlayModel: rule
 * resource ids and rule button names.
 */
package com.welritia.indianrummyoffline;

public enum GameType {
    Rummy("Rummy", HowToPlayModel.RUMMY_RULES, HowToPlayModel.RUMMY_RULE_NAMES),
    CallBreak("Call Break", HowToPlayModel.CALL_BREAK_RULES, HowToPlayModel.CALL_BREAK_RULE_NAMES),
    Ludo("Ludo", HowToPlayModel.LUDO_RULES, HowToPlayModel.LUDO_RULE_NAMES),
    AndarBahar("Andar Bahar", HowToPlayModel.ANDAR_BAHAR_RULES, HowToPlayModel.ANDAR_BAHAR_RULE_NAMES);

    final String gameName;
    private final String[] gameRuleBtnNames;
    private final int[] gameRuleResIds;

    public String getGameName() {
        return gameName;
    }

    /**
     * Both getters return the stored arrays themselves, so a caller's change is seen by every user
     * of that constant.
     */
    public String[] getGameRuleBtnNames() {
        return gameRuleBtnNames;
    }

    public int[] getGameRuleResIds() {
        return gameRuleResIds;
    }

    /**
     * Resource ids come before button names here, which matches the argument order in each
     * constant above.
     */
    GameType(String gameName, int[] gameRuleResId, String[] ruleBtnNames) {
        this.gameName = gameName;
        this.gameRuleResIds = gameRuleResId;
        this.gameRuleBtnNames = ruleBtnNames;
    }
}
