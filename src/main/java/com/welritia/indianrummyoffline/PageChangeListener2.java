/*
 * Reacts to ViewPager2 page events in one of two modes. Mode 0, built from a LinearLayoutManager,
 * ignores every callback. Mode 1, built for a Dashboard, records each scroll state in the
 * dashboard and restarts its timer once scrolling settles. On each page selection it highlights
 * the matching indicator view and tracks the banner at the same position.
 */
package com.welritia.indianrummyoffline;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import modelclass.Advertise;

public final class PageChangeListener2 extends ViewPager2.OnPageChangeCallback {
    public final int mode;
    public final Object items;
    public Object owner;

    public PageChangeListener2(LinearLayoutManager lm) {
        super();
        this.mode = 0;
        this.items = lm;
    }

    // mode=1 for Dashboard
    public PageChangeListener2(Dashboard dashboard, ArrayList dashBanners) {
        super();
        this.mode = 1;
        this.owner = dashboard;
        this.items = dashBanners;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                Dashboard dashboard = (Dashboard)this.owner;
                // Stores the raw scroll state, not a page index. State 0 is ViewPager2's idle
                // state, so the timer restarts only when a drag or settle ends.
                dashboard.moreGamesPageIndex = state;
                if (state == 0) {
                    dashboard.startMagicTimer();
                }
                return;
            }
        }
    }

    @Override
    public final void onPageScrolled(int position, float lm, int circleDimn) {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                List list = (List)this.items;
                // Clearing every indicator before selecting one leaves exactly one selected;
                // position must be below the list size or get throws.
                if (!list.isEmpty()) {
                    Iterator dotsRes = list.iterator();
                    while (dotsRes.hasNext()) {
                        AppCompatImageView dots = (AppCompatImageView)dotsRes.next();
                        dots.setSelected(false);
                    }
                    ((AppCompatImageView) list.get(position)).setSelected(true);
                }
                // The tracked banner comes from the dashboard's own dashBanners list, indexed by
                // the same page position.
                Advertise currentBanner = (Advertise)((Dashboard)this.owner).dashBanners.get(position);
                AdvertiseTracker.track(currentBanner, false);
                return;
            }
        }
    }
}
