// Small replacement for the parallaxviewpager library's ParallaxViewPager (not served): its callers use it as a plain ViewPager.
package com.andraskindler.parallaxviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ParallaxViewPager extends ViewPager {
    public ParallaxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
