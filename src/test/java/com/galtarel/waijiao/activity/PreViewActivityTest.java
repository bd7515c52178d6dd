/*
 * Checks the four-page intro screen. The dot images must follow the pager's current page. The
 * start button must start MainSlidingMenuActivity, store isFirstUse as false and finish the
 * preview. dot() reads, through the drawable's shadow, which drawable resource an ImageView was
 * set from.
 */
package com.galtarel.waijiao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.galtarel.waijiao.R;
import com.galtarel.waijiao.prefs.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreViewActivityTest {

    private int dot(PreViewActivity preview, int id) {
        return shadowOf(((ImageView) preview.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dotsFollowThePageAndStartOpensMainScreen() {
        PreViewActivity preview = Robolectric.setupActivity(PreViewActivity.class);
        ViewPager pager = (ViewPager) preview.findViewById(R.id.preview_view_pager);
        assertEquals(4, pager.getAdapter().getCount());

        // Page index 2 maps to third_dot; the check runs without idling the looper, so the dot
        // must change synchronously when the page changes.
        pager.setCurrentItem(2);
        assertEquals(R.drawable.dot_not_selected, dot(preview, R.id.first_dot));
        assertEquals(R.drawable.dot_selected, dot(preview, R.id.third_dot));
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.dot_not_selected, dot(preview, R.id.third_dot));
        assertEquals(R.drawable.dot_selected, dot(preview, R.id.fourth_dot));

        preview.findViewById(R.id.preview_start_btn).performClick();
        assertEquals(MainSlidingMenuActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // A default of true means this passes only if false was actually written.
        assertFalse(PreferenceHelper.getInstance(preview).getBoolean("isFirstUse", true));
        assertTrue(preview.isFinishing());
    }
}
