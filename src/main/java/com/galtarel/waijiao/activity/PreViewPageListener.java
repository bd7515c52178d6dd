package com.galtarel.waijiao.activity;

import android.support.v4.view.ViewPager;

import com.galtarel.waijiao.R;

class PreViewPageListener implements ViewPager.OnPageChangeListener {

    final PreViewActivity activity;

    PreViewPageListener(PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // The old dot is cleared before currentPage is updated; updating first would clear the new
        // dot instead.
        activity.getDot(activity.currentPage).setImageResource(R.drawable.dot_not_selected);
        activity.getDot(i).setImageResource(R.drawable.dot_selected);
        activity.currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
