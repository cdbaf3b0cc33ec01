/*
 * Periodic tick run on the provider's background handler. It shows the provider's points on the
 * badge's view thread, then adds the flow's per-interval XP and reschedules itself after the
 * flow's time interval.
 */
package com.welritia.kgen.xpTimer;

import com.welritia.kgen.utilities.Logger;

class XpUpdateTask implements Runnable {
    final KGenProvider provider;
    public XpUpdateTask(KGenProvider provider){
        this.provider=provider;
    }

    void showXpPoints() {
        provider.getXpLayoutBinding().tvXp.setText(String.valueOf(provider.getXpPoints()));
    }

    @Override
    public void run() {
        Logger.logString("KGenProvider","run","thread name: "+Thread.currentThread().getName());
        if (provider.getXpLayoutBinding()!=null){
            provider.getXpLayoutBinding().tvXp.post(()->{
                showXpPoints();
            });
        }
        provider.setXpPoints(provider.getXpPoints()+provider.getXPFlow().getXpPerInterval());
        provider.getHandler().postDelayed(this,provider.getXPFlow().getTimeInterval());
    }
}
