/*
 * Keeps the guide's dot indicators in step with the pager. On each page change it unmarks the old
 * page's dot and marks the new one; scroll events are ignored.
 */
package com.galtarel.waijiao.activity;

import android.support.v4.view.ViewPager;

import com.galtarel.waijiao.R;

class PreViewPageListener implements ViewPager.OnPageChangeListener {

    final PreViewActivity activity;

    PreViewPageListener(PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.getDot(activity.currentPage).setImageResource(R.drawable.dot_not_selected);
        activity.getDot(position).setImageResource(R.drawable.dot_selected);
        // Stored after both updates so the next change knows which dot to clear; for example,
        // moving from 1 to 2 clears secondDot, then marks thirdDot.
        activity.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
