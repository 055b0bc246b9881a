/*
 * Shows a paged list of universities for one major, fetched ten at a time from the server and
 * appended to a list the adapter reads directly. Pull-to-refresh resets the page counter and
 * clears the list, and load-more requests the next page. Each response is handled on the UI
 * thread, where both refresh indicators are closed and the JSON is parsed. The page counter
 * advances only when a page brings rows. A tap on a row opens the university detail screen with
 * that row's cid.
 */
package com.example.mykbd.Fill.C;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.DaxueliebiaoAdapter2;
import com.example.mykbd.Fill.M.DaXueLiebiaoModel2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the university hub: the universities strong in one hot major, ten a page.
 */
public class ChadaxueqiehuanFragment2 extends BaseFragment {
    /**
     * Set by the argument constructor and read again from the arguments in onCreateView.
     */
    private String majorName;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    /**
     * Shared with the adapter by reference, so every addAll or clear here must be followed by
     * notifyDataSetChanged.
     */
    private List<DaXueLiebiaoModel2.DataBeanX.DataBean> daxueliebiaolist = new ArrayList<>();
    private DaxueliebiaoAdapter2 daxueliebiaoAdapter;
    /**
     * The next page number to request, starting at 1. After pages 1 and 2 arrive with rows, num is
     * 3. An empty page leaves it unchanged, so load-more asks for the same page again.
     */
    private int num = 1;

    // The system re-creates the fragment through this constructor; onCreateView then reads
    // majorName back from the arguments that the other constructor sets.
    public ChadaxueqiehuanFragment2() {
    }

    public ChadaxueqiehuanFragment2(String majorName) {
        this.majorName = majorName;
        Bundle bundle = new Bundle();
        bundle.putString("majorName", majorName);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments on both construction paths, so a re-created fragment gets the
        // same major as the one built with a name.
        majorName = getArguments().getString("majorName");
        View view = inflater.inflate(R.layout.chadaxueqiehuanview, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        daxueliebiaoAdapter = new DaxueliebiaoAdapter2(getActivity());
        // The adapter is given the shared list before any data arrives, so later appends only need
        // a notify.
        daxueliebiaoAdapter.setList(daxueliebiaolist);
        recyclerView.setAdapter(daxueliebiaoAdapter);
        daxueliebiaoAdapter.setOnItemClickListener(new DaxueliebiaoAdapter2.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getActivity(), DaxuexiangqingActivity.class);
                // The position indexes this fragment's list directly, which matches the adapter's
                // rows because both hold the same list object.
                intent.putExtra("cid", daxueliebiaolist.get(position).getCid());
                startActivity(intent);
            }
        });
        refreshLayout.setHeaderHeight(45);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a network the indicator is closed at once, since no response will arrive
                // to close it.
                if (!IsInternet.isNetworkAvalible(getActivity())) {
                    IsInternet.checkNetwork(getActivity());
                    refreshLayout.finishRefresh();
                } else {
                    // Resetting num, then clearing and notifying before the request, makes the
                    // first page replace the old rows instead of being appended after them.
                    num = 1;
                    daxueliebiaolist.clear();
                    daxueliebiaoAdapter.notifyDataSetChanged();
                    getdaxueliebiao();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {
                    IsInternet.checkNetwork(getActivity());
                    refreshLayout.finishLoadMore();
                } else {
                    // Uses the current num, which the last page with rows has already advanced.
                    getdaxueliebiao();
                }
            }
        });
        // The first page is fetched only if a network is available; otherwise the list stays empty
        // until the user refreshes.
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            IsInternet.checkNetwork(getActivity());
        } else {
            getdaxueliebiao();
        }
    }

    private void getdaxueliebiao() {
        // The page number is sent as text, with a fixed page size of 10.
        String yema = String.valueOf(num);
        Api.getremenzhuanyedaxue(getActivity(), Quanjubianliang.token, majorName, yema, "10", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                // The callback may arrive after the fragment is detached, when getActivity is null
                // and there is no activity to post to.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the fragment can detach between posting and
                        // running.
                        if (getActivity() == null) {
                            return;
                        }
                        Log.i("msg", "contextjson1==" + contextjson1);
                        // Both indicators are closed whichever action started the request, since
                        // one method serves the refresh, the load-more and the first load.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        try {
                            Gson gson = new Gson();
                            // Parsed first into BaseModel to read only the code, then again into
                            // the full model when the code is 200.
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                DaXueLiebiaoModel2 model = gson.fromJson(contextjson1, DaXueLiebiaoModel2.class);
                                // An empty page adds nothing and does not advance num.
                                if (model.getData().getData().size() != 0) {
                                    daxueliebiaolist.addAll(model.getData().getData());
                                    daxueliebiaoAdapter.notifyDataSetChanged();
                                    num++;
                                }
                            } else if (baseModel.getCode().equals("201")) {
                                // Code 201 is treated as an expired login: the user is told and
                                // sent to the login screen.
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            } else {
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any parse error or null field in the model ends here with a generic
                            // message, and the rows already shown stay.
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
                        if (getActivity() == null) {
                            return;
                        }
                        // A failed connection also closes both indicators and leaves num and the
                        // list unchanged, so the same page can be retried.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
