package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.core.Maybe;

import utils.PreferenceManager;

/**
 * Work the dashboard subscribes to when it opens. source brings the quest points (the number of
 * completed daily quests and achievements, as PreferenceManager.updatePointsFromConfig counts them
 * into PointsRepository) for the badge on the quest button.
 */
public final class AppEvents {
    public static final Maybe<Long> source = Maybe.fromCallable(AppEvents::currentQuestPoints);

    private AppEvents() {
    }

    public static Long currentQuestPoints() {
        PreferenceManager.updatePointsFromConfig();
        Object held = PointsRepository.pointsHolder.valueFuture.get();
        if (held == null || FutureUtils.isComplete(held) || FutureUtils.isError(held)) {
            return 0L;
        }
        return (Long) FutureUtils.getValue(held);
    }
}
