package com.welritia.indianrummyoffline;

import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

import utils.PreferenceManager;

/**
 * SwitchRunnable case 20, moved here for EarnState: puts the chip rows into the popup's strip,
 * in list order.
 */
public final class EarnChipsRunnable implements Runnable {
    public final Object receiver;
    public final Object argument;

    public EarnChipsRunnable(HandViewBinding receiver, List argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        HandViewBinding handViewBinding = (HandViewBinding) receiver;
        List itemBindings = (List) argument;
        PreferenceManager.getEarnRewardCount();
        handViewBinding.container.removeAllViews();
        Iterator iterator = itemBindings.iterator();
        while (iterator.hasNext()) {
            androidx.databinding.ViewDataBinding binding = (PlayerCardBinding) iterator.next();
            try {
                // Detach the view from its previous parent before adding it here.
                if (binding.getRoot().getParent() != null) {
                    ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
                }
                handViewBinding.container.addView(binding.getRoot());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
