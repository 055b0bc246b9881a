/*
 * Builds the news-flash screen: a status-bar spacer, two search entries, and a TabLayout with a
 * ViewPager whose pages are filled once the category request answers. onCreateView checks the
 * network and then calls fenlei. On code 200, fenlei adds one QiehuanFragment page and one tab per
 * category and links the tabs and the pager in both directions. Code 201 sets chongxindenglu, and
 * onResume repeats the request once the user comes back to this fragment.
 */
package com.example.mykbd.Home.C;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Expert.Adapter.TabFragmentPagerAdapter2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Home.M.FenleiModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 快讯: the first-level categories as tabs, one QiehuanFragment page each, and the two searches
 * (the search box searches the news flashes, "全部" searches everything).
 */
public class KuaiXunWanZhengFragment extends Fragment {
    private View zhuangtailanbeijing;
    private RelativeLayout shurukuang;
    private TextView quanbusousuobut;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Pages in tab order; the pager adapter is built from this list, so index i of the list is tab
     * i.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Set when the server answers 201; onResume reads and clears it so the category request runs
     * once more after the user returns.
     */
    private boolean chongxindenglu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kuaixunwanzheng, container, false);
        zhuangtailanbeijing = view.findViewById(R.id.zhuangtailanbeijing);
        // The spacer takes the status bar's height, so the content starts below the status bar.
        zhuangtailanbeijing.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                KuaixunSouSuo.getStatusBarHeight(getActivity())));
        shurukuang = view.findViewById(R.id.shurukuang);
        quanbusousuobut = view.findViewById(R.id.quanbusousuobut);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        shurukuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), KuaixunSouSuo.class));
            }
        });
        quanbusousuobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Quanbusousuo.class));
            }
        });
        // Without a network the request is never made and the tabs stay empty; nothing in this
        // class retries later except the re-login path.
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            IsInternet.checkNetwork(getActivity());
        } else {
            fenlei();
        }
        return view;
    }

    /** The categories: one tab and one page each; a page gets its id and its second-level categories as JSON. */
    private void fenlei() {
        Api.huoqukuaixunfenlei(getActivity(), Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                // The response is posted to the UI thread through the activity; a detached
                // fragment has no activity, so the method stops here.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the fragment can be detached between posting the
                        // Runnable and running it.
                        if(getActivity()==null){return;}
                        Log.i("msg", "contextjson==" + contextjson);
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            // The body is parsed twice: first as BaseModel to read the code, then
                            // as FenleiModel for the data when the code is 200.
                            if (baseModel.getCode().equals("200")) {
                                FenleiModel fenleiModel = gson.fromJson(contextjson, FenleiModel.class);
                                for (FenleiModel.data data : fenleiModel.getData()) {
                                    // Each page gets its category id and its second-level list
                                    // serialised back to JSON; two sub-categories, for example,
                                    // become a JSON array of two objects with id and name.
                                    list.add(new QiehuanFragment(data.getId(), gson.toJson(data.getTwo_cate())));
                                    tabLayout.addTab(tabLayout.newTab().setText(data.getName()));
                                }
                                // The adapter is set only after every page is in the list, so the
                                // pager sees the full count at once.
                                viewPager.setAdapter(new TabFragmentPagerAdapter2(getChildFragmentManager(), list));
                                // Two listeners keep the tabs and pages in step: swiping selects
                                // the matching tab, and tapping a tab moves the pager.
                                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                                tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
                                tabloutxianchangdu.setIndicator(tabLayout, 10, 10);
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // MainActivity's own request of the same moment opens Denglu2
                                chongxindenglu = true;
                            } else {
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any parse failure, including a null code or missing data, ends in
                            // the generic error toast instead of a crash.
                            Toast.makeText(getActivity(), "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    // back from the re-login: ask again
    @Override
    public void onResume() {
        super.onResume();
        if (chongxindenglu) {
            chongxindenglu = false;
            fenlei();
        }
    }
}
