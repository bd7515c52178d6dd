/*
 * Base fragment that inflates layoutResId as its view. Once the activity exists, it looks up a
 * TitleBar by titleBarResId among the activity's views. Both ids start at 0, and a titleBarResId
 * of 0 or less skips the lookup and leaves titleBar null.
 */
package com.galtarel.waijiao.activity.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
	
    private int layoutResId = 0;
    
    private int titleBarResId = 0;
    
    protected TitleBar titleBar;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResId, container, false);
    }
    
    
   
	@Override
    public void onDestroy() {
       
        super.onDestroy();
    }

    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (titleBarResId > 0) {
            // Found in the activity rather than in the fragment's own view, so the bar can sit
            // outside this fragment's layout.
            titleBar = (TitleBar) getActivity().findViewById(titleBarResId);
        }
    }

    @Override
    public void onResume() {
    	super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
