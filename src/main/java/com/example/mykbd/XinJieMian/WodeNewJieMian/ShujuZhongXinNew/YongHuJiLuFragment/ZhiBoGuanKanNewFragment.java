/*
 * Lists one id's records from "/api/expert/service_login_live" in pages of ten, growing the list
 * each time the user scrolls to load more. The id comes from the fragment arguments in
 * onCreateView. onFragmentFirstVisible sets up the adapter, fetches page 1 and registers the
 * load-more listener. zhiboguankan shares the list and the counter num with that listener: each
 * non-empty reply is appended and bumps num, while empty, failed or rejected replies leave num
 * alone.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.YongHuJiLuFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ZhiBoGuanKanModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.YongHuJiLuFragment.Adapter.ZhiBoGuanKanNewAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiBoGuanKanNewFragment extends BaseFragment {
    private ZhiBoGuanKanNewAdapter    zhiBoGuanKanNewAdapter;
    /**
     * Backing rows for the adapter; replies append to it and nothing here removes rows.
     */
    private List<ZhiBoGuanKanModel.DataBean> list = new ArrayList<>();
    /**
     * Page to fetch next, starting at 1 and raised only after a page that had rows.
     */
    private int num = 1;
    private String id;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;

    // The system re-creates the fragment through this constructor; onCreateView then reads
    // id back from the arguments that the other constructor sets.
    public ZhiBoGuanKanNewFragment() {
    }

    /**
     * Puts id into the arguments as well as the field, since onCreateView reads it back from
     * there.
     */
    public ZhiBoGuanKanNewFragment(String str) {
        Log.i("msg", "str"+str);
        this.id = str;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires an arguments Bundle with "id", as set by the one-argument constructor.
        id = getArguments().getString("id");
        View inflate = inflater.inflate(R.layout.zhiboguankanfragmentnew, container, false);
        recyclerView = (RecyclerView)inflate.findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout)inflate.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is disabled; only load-more adds data, and the list is never reset.
        refreshLayout.setEnableRefresh(false);
        return inflate;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg","isVisible1"+isVisible);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Must run first, since the reply handler refreshes this adapter.
        yonghuliebiao();
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            IsInternet.checkNetwork(getActivity());
        } else {
            // The first fetch passes center 1 and the load-more path passes 0 to Api.huoqushuju.
            zhiboguankan(1);
        }

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {
                    IsInternet.checkNetwork(getActivity());
                    // Without a network, finishLoadMore ends the loading footer because no request
                    // will complete it.
                    refreshLayout.finishLoadMore();
                } else {
                    zhiboguankan(0);
                }
            }
        });
    }

    /**
     * Builds the query from id, limit 10 and page num. For example, after two full pages num is 3,
     * so page "3" is requested and a full reply grows the list from 20 to 30 rows.
     */
    private void zhiboguankan(int center) {
        Log.i("msg", "zhaunyenum" + num);
        String num1 = String.valueOf(num);
        Log.i("msg", "yema" + num1);


        Map<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("id", id);
        hashMap1.put("limit", "10");
        hashMap1.put("page", num1);

        Map<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("token", Quanjubianliang.token);

        Api.huoqushuju(getActivity(), center, hashMap1, hashMap2, "/api/expert/service_login_live", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {


                // Stops when the activity is gone, so no views or toasts are used after detach.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Log.i("msg", "contextjson1==" + contextjson1);
                        Gson gson = new Gson();
                        // Called before the try so the footer closes whatever the parse result is.
                        refreshLayout.finishLoadMore();
                        try {
                            // Only the status code is read in this first parse; the full model is
                            // parsed only for "200", and other codes are skipped silently.
                            if (gson.fromJson(contextjson1, BaseModel.class).getCode().equals("200")) {


                                ZhiBoGuanKanModel ZhiBoGuanKanModel = gson.fromJson(contextjson1, com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model.ZhiBoGuanKanModel.class);
                                // Unlike the video list, the rows sit directly under getData(). An
                                // empty result keeps num, so the same page is asked for again.
                                if (ZhiBoGuanKanModel.getData().size() == 0) {
                                    num = num;

                                } else {

                                    list.addAll(ZhiBoGuanKanModel.getData());
                                    zhiBoGuanKanNewAdapter.notifyDataSetChanged();

                                    num++;
                                }


                            }
                        } catch (Exception e) {
                            // Reached when the JSON is malformed or the code or data is absent.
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
                        // Ends the loading footer on failure; num is unchanged, so a retry
                        // re-requests the same page.
                        refreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "当前网络不佳，连接服务器延迟，请切换网络或稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


    }

    private void yonghuliebiao() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        zhiBoGuanKanNewAdapter = new ZhiBoGuanKanNewAdapter(getActivity());
        zhiBoGuanKanNewAdapter.setList(list);
        recyclerView.setAdapter(zhiBoGuanKanNewAdapter);
        zhiBoGuanKanNewAdapter.setOnItemClickListener(new ZhiBoGuanKanNewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {



            }
        });
    }
}
