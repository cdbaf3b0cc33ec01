package com.welritia.indianrummyoffline;

/**
 * Listener of the rules screen (GamesInfoScreen), picked by kind: 10 holds the rule buttons
 * (target, an AppCompatTextView[]) for HowToPlayModel; 11 closes the screen (null) or starts the
 * game whose rules are shown.
 */
public final class ActionDispatcher implements RuleListener, PlayNowListener {
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleLoadResult(GameType gameType) {
        GamesInfoScreen screen = (GamesInfoScreen) target;
        if (gameType == null) {
            screen.finish();
            return;
        }
        switch (gameType) {
            case Rummy:
                screen.startRummyGame(5);
                break;
            case CallBreak:
                screen.startCallBreakGame();
                break;
            case Ludo:
                // The Ludo lobby's first table (its default boot value).
                screen.startLudoGame(Long.parseLong(screen.eventLogger.bootValues[0]));
                break;
            default:
                screen.startAndarBaharGame();
                break;
        }
    }
}
