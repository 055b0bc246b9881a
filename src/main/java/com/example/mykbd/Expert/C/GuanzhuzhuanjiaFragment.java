/*
 * Shows the guanzhuzhuanjiaview layout and, on API 23 and up, sets full-screen layout with dark
 * status bar icons on the host window; it loads no data.
 */
package com.example.mykbd.Expert.C;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;

public class GuanzhuzhuanjiaFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.guanzhuzhuanjiaview, container, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//全屏布局，状态栏深色字体
        }

        return view;
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1" + isVisible);
    }

    /**
     * Left empty, so showing this fragment for the first time starts no loading.
     */
    @Override
    protected void onFragmentFirstVisible() {

    }
}
