/*
 * Shows a paged vertical list of items fetched for one id, and opens the Kanshipinyuchanpin screen
 * with a row's video_url when that row is tapped. The id travels through the fragment arguments;
 * onCreateView reads it back and binds the views, and onFragmentFirstVisible sets up the
 * RecyclerView and refresh listeners and requests the first page. The list, the page counter num
 * and the empty-state layout are shared by the listeners and the response handler of
 * qingqiuchanpinshuju. That handler appends or replaces rows depending on its panduan flag, and
 * advances num after a non-empty append or after any refresh.
 */
package com.example.mykbd.Expert.C;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Expert.Adapter.ChanpinAdapter;
import com.example.mykbd.Expert.M.Zhuanjiaxiangqingchanpinmodel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChanpinFragment extends BaseFragment {
    private RecyclerView recyclerView;
    /**
     * Rows handed to the adapter with setList; afterwards they are only changed in place with
     * addAll or clear, each followed by notifyDataSetChanged.
     */
    private List<Zhuanjiaxiangqingchanpinmodel.data> list = new ArrayList<>();
    private ChanpinAdapter adapter;
    private RefreshLayout refreshLayout;
    /**
     * Next page number to request, starting at 1; it is sent as a string with a page size of "10"
     * and bumped after a page is stored.
     */
    private int num = 1;
    private String id;
    private RelativeLayout chanpintishibuju;
    // The system re-creates the fragment through this constructor; onCreateView then reads
    // id back from the arguments that the other constructor sets.
    public ChanpinFragment() {
    }

    /**
     * Keeps the id in the arguments under the key "id", which onCreateView reads; the field
     * assignment alone would be lost if the system re-creates the fragment through the empty
     * constructor.
     */
    public ChanpinFragment(String id) {
        Log.i("msg", "str" + id);
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Precondition: arguments must have been set, as the one-argument constructor does;
        // otherwise getArguments() returns null and this line throws.
        id = getArguments().getString("id");
        View inflate = inflater.inflate(R.layout.chanpinfragment, container, false);
        // The flags apply to the host activity's whole window, not just this fragment, and are set
        // only on API 23 and up, where the light status bar flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//全屏布局，状态栏深色字体
        }
        refreshLayout = inflate.findViewById(R.id.refreshLayout);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        chanpintishibuju=inflate.findViewById(R.id.chanpintishibuju);
        return inflate;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1" + isVisible);
    }

    /**
     * Builds the list UI, then loads page num as an append (panduan 0); with no network it only
     * calls IsInternet.checkNetwork, and the list stays empty until a load-more succeeds.
     */
    @Override
    protected void onFragmentFirstVisible() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChanpinAdapter(getActivity());
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChanpinAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(getActivity(), Kanshipinyuchanpin.class);
                // position is used directly as an index into list, so the tapped row's video_url
                // becomes the "url" extra.
                intent.putExtra("url",list.get(position).getVideo_url());
                startActivity(intent);
            }
        });
        if (!IsInternet.isNetworkAvalible(getActivity())) {//没有网络
            IsInternet.checkNetwork(getActivity());
        } else {
            qingqiuchanpinshuju(0,id);
        }
        // With pull-down refresh turned off, the refresh listener below cannot be reached by a
        // pull gesture while this setting holds.
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setHeaderHeight(45);//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {//没有网络
                    IsInternet.checkNetwork(getActivity());
                } else {
                    // Resets to page 1 and requests with panduan 1, which replaces the rows
                    // instead of appending them.
                    num = 1;
                    qingqiuchanpinshuju(1,id);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {//没有网络
                    IsInternet.checkNetwork(getActivity());
                    // Ends the load-more animation right away, because no request will be made to
                    // end it.
                    refreshlayout.finishLoadMore();
                } else {
                    qingqiuchanpinshuju(0,id);
                }
            }
        });
    }
    /**
     * Requests page num, size 10, for id; panduan 0 appends the reply to list and panduan 1
     * replaces the list with it.
     */
    private void qingqiuchanpinshuju(int panduan, String id) {
        //请求数据
        Log.i("msg", "num" + num);
        // Example: starting at num 1, a first load of 10 rows makes num 2, so the next load-more
        // asks for page "2"; if that page is empty, num stays 2 and the following load-more asks
        // for page "2" again.
        String yema = String.valueOf(num);
        Log.i("msg", "yema" + yema);
        Log.i("msg","idaa=="+id);
        Api.huoquzhuanjiaxiangqingchanpin(getActivity(), id,yema,"10", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                // The fragment may have detached before the reply arrives; without an activity
                // there is nothing to post the update to.
                if(getActivity()==null){return;}
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the Runnable runs later on the main thread, and
                        // the fragment can detach in between.
                        if(getActivity()==null){return;}
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            // Parsed first as the generic model only to read code; malformed JSON
                            // or a null code throws and lands in the catch below.
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            String code = baseModel.getCode();
                            if (code.equals("200")) {
                                // Both finish calls run whichever gesture started the request, so
                                // any pending animation ends.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                Zhuanjiaxiangqingchanpinmodel mode = gson.fromJson(contextjson1, Zhuanjiaxiangqingchanpinmodel.class);
                                if (panduan == 0) {//上拉加载更多
                                    if (mode.getData().size() == 0) {//没有更多数据了
                                        // An empty page leaves num unchanged, so the same page is
                                        // requested on the next load-more.
                                        num = num;
                                    } else {
                                        list.addAll(mode.getData());
                                        adapter.notifyDataSetChanged();
                                        num = num + 1;
                                    }
                                } else if (panduan == 1) {//下拉刷新数据
                                    list.clear();
                                    list.addAll(mode.getData());
                                    adapter.notifyDataSetChanged();
                                    // Incremented even when the refreshed page is empty.
                                    num = num + 1;
                                }
                                // The empty-state layout shows whenever the list is empty after a
                                // reply with code "200"; the failure paths leave its visibility as
                                // it was.
                                if(list.size()==0){//说明列表里面没有数据哦
                                    chanpintishibuju.setVisibility(View.VISIBLE);
                                }else{
                                    chanpintishibuju.setVisibility(View.GONE);
                                }
                            } else {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                            // Covers parse errors and a missing code; list and num are left
                            // untouched.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                // Transport failure: only the animations are stopped and a toast is shown; num
                // does not change, so a retry asks for the same page.
                if(getActivity()==null){return;}
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }
}
