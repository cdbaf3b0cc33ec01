package com.welritia.indianrummyoffline;

/**
 * This interface is for page change only.
 */
public interface PageChangeListener {

    void onPageScrollStateChanged(int state);

    /**
     * Gives the current position together with its fractional and pixel offsets.
     */
    void onPageScrolled(int position, float offsetPercentage, int offsetPixels);

    void onPageSelected(int position);
}
