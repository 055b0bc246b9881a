/*
 * Shows a paged vertical list of replay entries for the given id and opens a player activity for a
 * tapped entry, following the same pagination pattern as the product list. huifang requests page
 * `num` with a page size of 10 and the global token. It appends results to the list the adapter
 * reads, advances `num` only on a non-empty page, and toggles an empty-state layout. There is no
 * progress HUD. The first request is sent without a network check. Response code "201" sends the
 * user to the login screen.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian;

import android.content.Intent;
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
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Expert.M.HuifangModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter.HuiFangNewAdapter;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HuiFangNewFragment extends BaseFragment {

    private RecyclerView rv_part_classify;
    private List<HuifangModel.DataBean> quanbuliebiaolist = new ArrayList<>();
    private HuiFangNewAdapter huiFangNewAdapter;
    /**
     * Next page to request, counted from 1. It is unchanged after an empty page, an error or a
     * failure, so load-more retries the same page.
     */
    private int num = 1;
    private RefreshLayout refreshLayout;
    private String id;
    private RelativeLayout huifangtishibuju;

    // The system re-creates the fragment through this constructor; onCreateView then reads
    // id back from the arguments that the other constructor sets.
    public HuiFangNewFragment() {
    }

    /**
     * Also stores id in the arguments, which onCreateView reads, so the no-arg re-creation path
     * ends up with the same id.
     */
    public HuiFangNewFragment(String id) {
        this.id=id;
        Log.i("msg", "str" + id);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }
    @Override
    public View onCreateView(LayoutInflater first, ViewGroup fatherView, Bundle savedInstanceState) {
        // Overwrites the field with the argument value, so both constructors lead to the same id
        // here.
        id = getArguments().getString("id");
        View view=first.inflate(R.layout.huifangnewfragment,fatherView,false);
        rv_part_classify=view.findViewById(R.id.rv_part_classify);
        refreshLayout=view.findViewById(R.id.refreshLayout);
        huifangtishibuju=view.findViewById(R.id.huifangtishibuju);
        return view;
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1" + isVisible);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The adapter must exist before huifang runs, since its response handler calls
        // huiFangNewAdapter.notifyDataSetChanged.
        quanbuliebiao();
        // The first page is requested without the network check that the refresh and load-more
        // listeners do. With no connection it ends in onFailed's toast.
        huifang();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {
                    IsInternet.checkNetwork(getActivity());
                    refreshLayout.finishRefresh();
                } else {
                    // Resetting the page and clearing the list before refetching makes page 1
                    // replace the rows instead of being appended after them.
                    num = 1;
                    quanbuliebiaolist.clear();
                    huiFangNewAdapter.notifyDataSetChanged();
                    huifang();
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
                    huifang();

                }
            }
        });
    }

    //回放
    private void huifang() {
        Log.i("msg", "num" + num);
        String yema = String.valueOf(num);
        Log.i("msg", "yema" + yema);
        Log.i("msg", "idaa==" + id);
        // Argument order here is token, id, page size "10", then page number. Both callbacks go
        // through runOnUiThread and recheck getActivity(), since the fragment may be detached by
        // then.
        Api.gethuifang(getActivity(), Quanjubianliang.token,id, "10",yema, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        Log.i("msg", "contextjson1==zz" + contextjson1);
                        try {

                            Gson gson = new Gson();
                            // Parsed as BaseModel only to branch on the code. A null code or an
                            // unparseable body ends in the catch block.
                            BaseModel model1 = gson.fromJson(contextjson1, BaseModel.class);
                            //判断成功还是失败
                            if (model1.getCode().equals("200")) {

                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                HuifangModel model = gson.fromJson(contextjson1, HuifangModel.class);

                                // An empty page leaves the list and `num` as they are. Otherwise
                                // the page is appended and num goes up, so after a full page 1 it
                                // is 2.
                                if(model.getData().size()==0){
                                    num=num;
                                }else {
                                    quanbuliebiaolist.addAll(model.getData());
                                    Log.i("msg", "huifanglist.size()" + quanbuliebiaolist.size());
                                    huiFangNewAdapter.notifyDataSetChanged();
                                    num++;
                                }

                                // Judged on the whole accumulated list, so an empty later page
                                // keeps the existing rows and hides the empty-state layout.
                                if(quanbuliebiaolist.size()==0){
                                    huifangtishibuju.setVisibility(View.VISIBLE);
                                }else {
                                    huifangtishibuju.setVisibility(View.GONE);
                                }
                            } else if (model1.getCode().equals("201")) {

                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            } else {

                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                            // Any exception only stops both animations and shows a toast. Rows and
                            // page number stay as they were.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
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

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });


    }

    private void quanbuliebiao(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_part_classify.setLayoutManager(layoutManager);
        huiFangNewAdapter=new HuiFangNewAdapter(getActivity());
        huiFangNewAdapter.setList(quanbuliebiaolist);
        rv_part_classify.setAdapter(huiFangNewAdapter);
        huiFangNewAdapter.setOnItemClickListener(new HuiFangNewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(getActivity(), HuiFangBoFangNew.class);
                // The tapped item's id is passed to the player under the key "uid".
                intent.putExtra("uid",quanbuliebiaolist.get(position).getId());
                startActivity(intent);
            }
        });
    }
}
