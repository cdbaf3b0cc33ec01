package com.welritia.indianrummyoffline;

import java.util.ArrayList;
import java.util.List;

/**
 * Observable base of the screens' binding models (the profile's GameStatsHolder, the rules screen's
 * HowToPlayModel), as data binding's BaseObservable: a binding that shows the model registers a
 * callback and is told which property changed.
 */
public abstract class GameStatsBase {

    /** Told when a property of the model changes (0 stands for all of them). */
    public interface PropertyChangedCallback {
        void onPropertyChanged(GameStatsBase sender, int propertyId);
    }

    private final List<PropertyChangedCallback> callbacks = new ArrayList<>();

    public void addOnPropertyChangedCallback(PropertyChangedCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeOnPropertyChangedCallback(PropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int propertyId) {
        for (PropertyChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onPropertyChanged(this, propertyId);
        }
    }
}
