/*
 * Start-button handler on the last guide page: it opens the main screen, sets isFirstUse to false
 * so later launches skip the guide, and closes the guide.
 */
package com.galtarel.waijiao.activity;

import android.content.Intent;
import android.view.View;

class PreViewStartListener implements View.OnClickListener {

    final PreViewActivity activity;

    PreViewStartListener(PreViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MainSlidingMenuActivity.class);
        activity.startActivity(intent);
        activity.prefs.putBoolean("isFirstUse", false);
        activity.finish();
    }

}
