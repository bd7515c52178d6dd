/*
 * Shows the about screen from its layout and wires its back button so that a tap closes this
 * screen through AboutBackListener.
 */
package com.galtarel.waijiao.activity;

import android.os.Bundle;
import android.widget.Button;

import com.galtarel.waijiao.R;
import com.galtarel.waijiao.activity.base.BaseActivity;

public class AboutActivity extends BaseActivity {
	
	public void setupListeners() {
		Button backBtn = (Button) findViewById(R.id.about_back_btn);
		backBtn.setOnClickListener(new AboutBackListener(this));
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must run after setContentView, because the button is looked up in the inflated layout.
        setupListeners();
    }
    
}
