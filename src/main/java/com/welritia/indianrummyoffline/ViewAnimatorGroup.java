package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewAnimatorGroup implements Snapshot, PressAnimation {
    public final List animators;

    public ViewAnimatorGroup(View... views) {
        animators = new ArrayList<>();
        for (View view : views) {
            AnimationBuilder animator = AnimationBuilder.attach(view);
            animator.attachTouchListener();
            animators.add(animator);
        }
    }

    public ViewAnimatorGroup(final JSONArray metricsJsonArray) {
        animators = new ArrayList<>();
        if (metricsJsonArray != null) {
            for (int i = 0; i < metricsJsonArray.length(); i++) {
                JSONObject metricJsonObject = metricsJsonArray.optJSONObject(i);
                if (metricJsonObject == null) {
                    continue;
                }
                animators.add(new ReceiverServiceClient(metricJsonObject));
            }
        }
    }

    public ViewAnimatorGroup(ArrayList animators1) {
        animators = animators1;
    }

    // Every kind starts with an empty list.
    public ViewAnimatorGroup(int kind) {
        animators = new ArrayList<>();
    }

    @Override
    public AnimatedValue getHeader() {
        return ((Keyframe) animators.get(0)).isStatic()
                ? new KeyframeValueAnimation(animators, 1)
                : new PathKeyframeAnimation(animators);
    }

    @Override
    public boolean isReady() {
        return animators.size() == 1 && ((Keyframe) animators.get(0)).isStatic();
    }

    @Override
    public List getItems() {
        return animators;
    }

    public void resetViews() {
        for (AnimationBuilder animator : (List<AnimationBuilder>) animators) {
            animator.applyDefaults();
        }
    }

    public PressAnimation setOnClickListener(View.OnClickListener listener) {
        for (AnimationBuilder animator : (List<AnimationBuilder>) animators) {
            if (listener != null) animator.setClickListener(listener);
        }
        return this;
    }

    public PressAnimation setShortDuration() {
        for (AnimationBuilder animator : (List<AnimationBuilder>) animators) {
            animator.pressDuration = 50L;
        }
        return this;
    }

    public PressAnimation setLongDuration() {
        for (AnimationBuilder animator : (List<AnimationBuilder>) animators) {
            animator.releaseDuration = 125L;
        }
        return this;
    }

    public PressAnimation setInterpolator(AccelerateDecelerateInterpolator overshootInterpolator) {
        for (AnimationBuilder animator : (List<AnimationBuilder>) animators) {
            animator.pressInterpolator = overshootInterpolator;
        }
        return this;
    }

    public PressAnimation setDecelerateInterpolator(AccelerateDecelerateInterpolator decelerateInterpolator) {
        for (AnimationBuilder animator : (List<AnimationBuilder>) animators) {
            animator.releaseInterpolator = decelerateInterpolator;
        }
        return this;
    }

    public final synchronized ModelProvider findProvider(Class<?> modelClass) {
        int providerCount = animators.size();
        for (int i = 0; i < providerCount; i++) {
            ProviderEntry item = (ProviderEntry) animators.get(i);
            if (item.modelClass.isAssignableFrom(modelClass)) {
                return item.provider;
            }
        }
        return null;
    }

    public final synchronized ArrayList findMatchingTypes(Class clazz, Class baseClass) {
        ArrayList<Class> types = new ArrayList<>();
        if (baseClass.isAssignableFrom(clazz)) {
            types.add(baseClass);
            return types;
        }
        for (ConverterEntry item : (List<ConverterEntry>) animators) {
            if (item.fromType.isAssignableFrom(clazz) && baseClass.isAssignableFrom(item.toType)) {
                if (!types.contains(item.toType)) {
                    types.add(item.toType);
                }
            }
        }
        return types;
    }
}
