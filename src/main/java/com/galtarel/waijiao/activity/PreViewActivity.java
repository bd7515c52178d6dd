/*
 * First-run guide: a ViewPager shows four inflated guide pages above four dot indicators.
 * PreViewPageListener updates the dots through getDot and currentPage. The start button on the
 * last page is handled by PreViewStartListener, which opens the main screen and uses prefs to
 * record that the guide was seen. initViews must run after setContentView, since it looks up the
 * dots and the pager in that layout.
 */
package com.galtarel.waijiao.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.galtarel.waijiao.R;
import com.galtarel.waijiao.adapter.ViewPagerAdapter;
import com.galtarel.waijiao.activity.base.BaseActivity;
import com.galtarel.waijiao.prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次打开软件的第一个页面
 */
public class PreViewActivity extends BaseActivity {

    private ImageView firstDot;
    private ImageView secondDot;
    private ImageView thirdDot;
    private ImageView fourthDot;
    /**
     * Index of the page whose dot is currently marked selected; it starts at 0 to match the first
     * page.
     */
    int currentPage = 0;

    private ViewPager pager;

    private LayoutInflater inflater;
    /**
     * Maps page index 0 to 3 to its dot; any other index falls back to the first dot, so 5 returns
     * firstDot.
     */
    public ImageView getDot(int page){
        ImageView dot;
        switch (page){
            case 0:
                dot = firstDot;
                break;
            case 1:
                dot = secondDot;
                break;
            case 2:
                dot = thirdDot;
                break;
            case 3:
                dot = fourthDot;
                break;
            default:
                dot = firstDot;
        }
        return dot;
    }

    PreferenceHelper prefs;

    public void initViews(){
        inflater = getLayoutInflater();
        // Kept on the activity so that PreViewStartListener can clear the first-use flag.
        prefs = PreferenceHelper.getInstance(this);

        firstDot = (ImageView)findViewById(R.id.first_dot);
        secondDot = (ImageView)findViewById(R.id.second_dot);
        thirdDot = (ImageView)findViewById(R.id.third_dot);
        fourthDot = (ImageView)findViewById(R.id.fourth_dot);
        pager = (ViewPager)findViewById(R.id.preview_view_pager);

        // buildPages needs the inflater, so it must run after the inflater is set above.
        pager.setAdapter(new ViewPagerAdapter(buildPages()));
        pager.setOnPageChangeListener(new PreViewPageListener(this));
    }

    public List<View> buildPages() {
        List<View> pages = new ArrayList<View>();
        pages.add(inflater.inflate(R.layout.fragment_preview_one, null));
        pages.add(inflater.inflate(R.layout.fragment_preview_two, null));
        pages.add(inflater.inflate(R.layout.fragment_preview_three, null));
        // Only the fourth page gets the start button, so the guide is completed only from the last
        // page.
        View fourthPage = inflater.inflate(R.layout.fragment_preview_four, null);
        ImageView startBtn = (ImageView) fourthPage.findViewById(R.id.preview_start_btn);
        startBtn.setOnClickListener(new PreViewStartListener(this));
        pages.add(fourthPage);
        return pages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        initViews();
    }
}
