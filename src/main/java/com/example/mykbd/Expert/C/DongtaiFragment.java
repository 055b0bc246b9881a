/*
 * Shows a paged vertical list of HuifangModel entries for one id, and opens the Kanshipinyuchanpin
 * screen with the tapped entry's video_url. The id is kept in the fragment arguments and read back
 * in onCreateView; onFragmentFirstVisible sets up the RecyclerView and refresh listeners and fires
 * the first request. huifang appends every non-empty reply to huifanglist and then advances num,
 * so the refresh listener clears the list and resets num before calling it. The request carries
 * the global Quanjubianliang.token, and a reply code of "201" opens the Denglu2 screen.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Expert.Adapter.DongtaiAdapter;
import com.example.mykbd.Expert.M.HuifangModel;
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

public class DongtaiFragment extends BaseFragment {
    /**
     * Rows handed to the adapter with setList; afterwards they are changed only in place with
     * clear or addAll, and the adapter is then notified.
     */
    private List<HuifangModel.DataBean> huifanglist=new ArrayList<>();
    private RecyclerView recyclerView;
    private  DongtaiAdapter dongtaiAdapter;
    private RefreshLayout refreshLayout;
    private int num = 1;//用来标定加载更多的时候的页码
    private String id;
    private TextView zhuanjiashu;
    private RelativeLayout huifangtishibuju;
    // The system re-creates the fragment through this constructor; onCreateView then reads
    // id back from the arguments that the other constructor sets.
    public DongtaiFragment() {
    }

    /**
     * Stores the id in the arguments under "id" so that onCreateView can read it back after the
     * system re-creates the fragment through the empty constructor.
     */
    public DongtaiFragment(String id) {
        Log.i("msg", "str" + id);
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Precondition: arguments must exist, as the one-argument constructor ensures; with none,
        // getArguments() returns null and this line throws.
        id = getArguments().getString("id");
        View inflate = inflater.inflate(R.layout.dongtaifragment, container, false);
        // Applied to the host activity's whole window, and only on API 23 and up, where the light
        // status bar flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//全屏布局，状态栏深色字体
        }
        recyclerView=inflate.findViewById(R.id.recyclerView);
        zhuanjiashu=inflate.findViewById(R.id.zhuanjiashu);
        refreshLayout=inflate.findViewById(R.id.refreshLayout);
        huifangtishibuju=inflate.findViewById(R.id.huifangtishibuju);
        return inflate;
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1" + isVisible);
    }

    /**
     * Builds the list UI, then requests page num; with no network only IsInternet.checkNetwork
     * runs, and nothing loads until a later load-more.
     */
    @Override
    protected void onFragmentFirstVisible() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        dongtaiAdapter=new DongtaiAdapter(getActivity());
        dongtaiAdapter.setList(huifanglist);
        recyclerView.setAdapter(dongtaiAdapter);
        dongtaiAdapter.setOnItemClickListener(new DongtaiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(getActivity(), Kanshipinyuchanpin.class);
                // position indexes huifanglist directly to pick the tapped entry's video_url.
                intent.putExtra("url",huifanglist.get(position).getVideo_url());
                startActivity(intent);
            }
        });
        if (!IsInternet.isNetworkAvalible(getActivity())) {//没有网络
            IsInternet.checkNetwork(getActivity());
        } else {
            huifang();
        }
        // Pull-down refresh is off, so the refresh listener below cannot be triggered by a pull
        // gesture while this setting holds.
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setHeaderHeight(45);//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {//没有网络
                    IsInternet.checkNetwork(getActivity());
                } else {
                    // Clearing first matters because huifang only appends; without it, the first
                    // page would be added again below the old rows.
                    num = 1;
                    huifanglist.clear();
                    huifang();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {//没有网络
                    IsInternet.checkNetwork(getActivity());
                    // Stops the load-more animation here, since no request will run to stop it.
                    refreshlayout.finishLoadMore();
                } else {
                    huifang();
                }
            }
        });
    }
    /**
     * Requests page num, size 10, for id with the stored token, and appends whatever rows come
     * back.
     */
    private void huifang(){
        //请求数据
        Log.i("msg", "num" + num);
        String yema = String.valueOf(num);
        Log.i("msg", "yema" + yema);
        Log.i("msg","idaa=="+id);
        // The argument order here is token, id, size "10", then page, unlike
        // Api.huoquzhuanjiaxiangqingchanpin in ChanpinFragment, which takes page before size.
        Api.gethuifang(getActivity(), Quanjubianliang.token,id,"10",yema, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                // Skip the reply if the fragment has already lost its activity.
                if(getActivity()==null){return;}
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rechecked because the Runnable runs later, and the fragment can detach
                        // meanwhile.
                        if(getActivity()==null){return;}
                        Log.i("msg", "contextjson1==zz" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            // Parsed as the generic model only to read code; bad JSON or a null
                            // code throws into the catch below.
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            String code = baseModel.getCode();
                            if (code.equals("200")) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                HuifangModel huifangModel = gson.fromJson(contextjson1, HuifangModel.class);
                                // Example: with num 3 and an empty page, num stays 3 and the next
                                // load-more asks for page "3" again; a page of 10 rows is appended
                                // and num becomes 4.
                                if (huifangModel.getData().size() == 0) {//没有更多数据了
                                    num = num;
                                } else {
                                    huifanglist.addAll(huifangModel.getData());
                                    Log.i("msg","huifanglist.size()"+huifanglist.size());
                                    dongtaiAdapter.notifyDataSetChanged();
                                    num = num + 1;
                                }
                                // The empty-state layout follows the list size only after a reply
                                // with code "200"; the other branches leave its visibility
                                // unchanged.
                                if(huifanglist.size()==0){//说明列表里面没有数据哦
                                    huifangtishibuju.setVisibility(View.VISIBLE);
                                }else{
                                    huifangtishibuju.setVisibility(View.GONE);
                                }
                            } else if(code.equals("201")){
                                // Code "201" is treated as an expired login: the animations stop,
                                // a toast shows, and Denglu2 is started on top; this fragment, its
                                // list and num are left as they were.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                //登录过期跳转到登录页面
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            }else{
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse errors and a missing code end here; the list and num are
                            // unchanged.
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
                // Network failure: stop the animations and show a toast; num is unchanged, so the
                // next attempt repeats the same page.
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
