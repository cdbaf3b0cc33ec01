/*
 * Keeps one raw list that every method shares, filled from a JSON array, taken as given, or
 * started empty. The methods read its elements as different types: getHeader and isReady cast
 * element 0 to Keyframe, findProvider casts each one to ProviderEntry, and findMatchingTypes casts
 * each one to ConverterEntry. The list must therefore hold the type the called method expects, or
 * a ClassCastException follows.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Library members that stood in ViewAnimatorGroup.java under the same name: a keyframe list
 * (Snapshot: header animation, readiness) and a provider/converter registry. Nothing in the app
 * calls them.
 */
public final class KeyframeListGroup implements Snapshot {
    public final List animators;

    public KeyframeListGroup(final JSONArray metricsJsonArray) {
        animators = new ArrayList<>();
        // A null array leaves the list empty, and entries that are not JSON objects are skipped,
        // so the list can be shorter than the array.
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

    public KeyframeListGroup(ArrayList animators1) {
        // The caller's list is stored itself, so later changes made through either reference show
        // up in both.
        animators = animators1;
    }

    // Every kind starts with an empty list.
    public KeyframeListGroup(int kind) {
        animators = new ArrayList<>();
    }

    @Override
    public AnimatedValue getHeader() {
        // An empty list throws IndexOutOfBoundsException here. A static first keyframe selects
        // KeyframeValueAnimation with 1, and any other selects PathKeyframeAnimation.
        return ((Keyframe) animators.get(0)).isStatic()
                ? new KeyframeValueAnimation(animators, 1)
                : new PathKeyframeAnimation(animators);
    }

    @Override
    public boolean isReady() {
        // The size check runs first, so an empty list returns false without reading element 0. The
        // result is true only for exactly one static keyframe.
        return animators.size() == 1 && ((Keyframe) animators.get(0)).isStatic();
    }

    @Override
    public List getItems() {
        return animators;
    }

    public final synchronized ModelProvider findProvider(Class<?> modelClass) {
        int providerCount = animators.size();
        for (int i = 0; i < providerCount; i++) {
            ProviderEntry item = (ProviderEntry) animators.get(i);
            // The first entry whose modelClass is the same as or a supertype of the argument wins,
            // so list order decides ties. No match returns null.
            if (item.modelClass.isAssignableFrom(modelClass)) {
                return item.provider;
            }
        }
        return null;
    }

    public final synchronized ArrayList findMatchingTypes(Class clazz, Class baseClass) {
        ArrayList<Class> types = new ArrayList<>();
        // When clazz already is a baseClass, converters are not consulted. For example, Integer
        // with Number gives just [Number].
        if (baseClass.isAssignableFrom(clazz)) {
            types.add(baseClass);
            return types;
        }
        for (ConverterEntry item : (List<ConverterEntry>) animators) {
            if (item.fromType.isAssignableFrom(clazz) && baseClass.isAssignableFrom(item.toType)) {
                // Converters to the same target add it once, in order of first match.
                if (!types.contains(item.toType)) {
                    types.add(item.toType);
                }
            }
        }
        return types;
    }
}
