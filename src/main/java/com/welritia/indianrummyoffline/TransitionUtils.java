/*
 * Starts a delayed transition on a view group. It skips roots that are already pending or not yet
 * laid out, marks the root as pending, clones the chosen transition and pauses any transitions
 * already running on that root. It then captures starting values, clears the current scene tag and
 * registers a listener for both pre-draw and attach-state events. The map of running transitions
 * is held per thread through a weak reference and is rebuilt when it has been collected.
 */
package com.welritia.indianrummyoffline;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionUtils {
    public static final DefaultPipeline defaultTransition = new DefaultPipeline();
    public static final ThreadLocal sceneRootThreadLocal = new ThreadLocal<>();
    /**
     * While a root is in this list, further calls for that root return at once.
     */
    public static final ArrayList pendingSceneRoots = new ArrayList<>();

    public static void beginDelayedTransition(ViewGroup sceneRoot, ActionChain transition) {
        if (pendingSceneRoots.contains(sceneRoot) || !sceneRoot.isLaidOut()) {
            return;
        }
        pendingSceneRoots.add(sceneRoot);
        // A null transition falls back to the shared default, and the clone keeps value capture
        // from changing the shared instance.
        ActionChain chain = transition == null ? defaultTransition : transition;
        ActionChain chain2 = chain.clone();
        ArrayList arrayList = (ArrayList) getRunningTransitions().getOrDefault(sceneRoot, null);
        // Running transitions are paused before values are captured, so the captured start state
        // is not taken mid-animation.
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ActionChain) it.next()).pause(sceneRoot);
            }
        }
        if (chain2 != null) {
            chain2.captureValues(sceneRoot, true);
        }
        // Releases whatever was stored as the current scene before clearing the tag.
        ResourceReleaser.release(sceneRoot.getTag(R.id.transition_current_scene));
        sceneRoot.setTag(R.id.transition_current_scene, null);
        if (chain2 != null) {
            // One listener object serves both registrations, so it is notified on pre-draw and on
            // attach or detach.
            ChainedRequest listener = new ChainedRequest(sceneRoot, chain2);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static EventQueue getRunningTransitions() {
        EventQueue transitions;
        WeakReference weakReference = (WeakReference) sceneRootThreadLocal.get();
        // A missing or collected map is replaced by a new empty one, which is stored weakly again.
        if (weakReference == null || (transitions = (EventQueue) weakReference.get()) == null) {
            EventQueue created = new EventQueue();
            sceneRootThreadLocal.set(new WeakReference<>(created));
            return created;
        }
        return transitions;
    }
}
