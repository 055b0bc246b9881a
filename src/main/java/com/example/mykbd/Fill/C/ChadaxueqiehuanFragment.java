/*
 * Shows a paged, pull-to-refresh list of universities fetched from the server, ten rows per page.
 * Each time the fragment becomes visible, it rebuilds the adapter over the shared list, resets the
 * page counter to 1 and clears the rows. If the network is reachable, it then requests page 1
 * behind a modal spinner. Pull-to-refresh restarts from page 1 and load-more asks for the current
 * value of num. The response callback appends rows and advances num only when a page comes back
 * non-empty, and tapping a row opens the detail activity with that row's cid.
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
import com.example.mykbd.Fill.Adapter.DaxueliebiaoAdapter;
import com.example.mykbd.Fill.M.DaXueLiebiaoModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChadaxueqiehuanFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter through setList; rows on screen change by clearing or
     * appending here and then calling notifyDataSetChanged.
     */
    private List<DaXueLiebiaoModel.DataBean> daxueliebiaolist = new ArrayList<>();
    private DaxueliebiaoAdapter daxueliebiaoAdapter;

    /**
     * Spinner created only for the first load after becoming visible; every response path
     * dismisses it when it is non-null.
     */
    private KProgressHUD hud;
    /**
     * One-based number of the next page to request; it grows only after a non-empty page is
     * appended, so after pages 1 and 2 arrive it is 3.
     */
    private int num = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates and binds views; the adapter and listeners are set up later, in
        // onFragmentVisibleChange.
        View view=inflater.inflate(R.layout.chadaxueqiehuanview, container, false);
        recyclerView=view.findViewById(R.id.recyclerView);
        refreshLayout=view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

        Log.i("msg","isVisible1"+isVisible);
        // Becoming hidden does nothing; all setup and loading happen on each change to visible.
        if (isVisible==true){
            // Has to run before notifyDataSetChanged below because it creates daxueliebiaoAdapter,
            // which is still null on the first visibility.
            daxueliebiao();
            num=1;
            daxueliebiaolist.clear();
            daxueliebiaoAdapter.notifyDataSetChanged();
            // When offline, no request is sent, so the list stays empty until a pull to refresh
            // succeeds.
            if(!IsInternet.isNetworkAvalible(getActivity())){
                IsInternet.checkNetwork(getActivity());
            }else{
                getdaxueliebiao();
                // hud is assigned after the request call, and the handlers null-check it before
                // dismissing.
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();

            }
            refreshLayout.setHeaderHeight(45);
            // Listeners are set again on every visibility, so the latest pair is the one in
            // effect.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {

                    if(!IsInternet.isNetworkAvalible(getActivity())){
                        IsInternet.checkNetwork(getActivity());
                        // No request will end this refresh, so the header is stopped here
                        // directly.
                        refreshLayout.finishRefresh();
                    }else{
                        // The page and the list are reset only when a request is actually sent,
                        // so an offline pull keeps the existing rows.
                        num=1;
                        daxueliebiaolist.clear();
                        daxueliebiaoAdapter.notifyDataSetChanged();
                        getdaxueliebiao();

                    }
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Load-more fetches page num without clearing, and the response handler
                    // appends the new rows after the existing ones.
                    if(!IsInternet.isNetworkAvalible(getActivity())){
                        IsInternet.checkNetwork(getActivity());
                        // As with refresh, the footer is stopped here because no request is sent.
                        refreshLayout.finishLoadMore();
                    }else{
                        getdaxueliebiao();

                    }
                }
            });
        }
    }

    /**
     * Creates a new vertical layout manager and adapter over daxueliebiaolist and registers the
     * row click handler.
     */
    private void daxueliebiao(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        daxueliebiaoAdapter = new DaxueliebiaoAdapter(getActivity());
        daxueliebiaoAdapter.setList(daxueliebiaolist);
        recyclerView.setAdapter(daxueliebiaoAdapter);
        daxueliebiaoAdapter.setOnItemClickListener(new DaxueliebiaoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes daxueliebiaolist directly, matching the rows because the
                // adapter was given this same list.
                Log.i("msg","daxueliebiaolist.get(position).getCId()=="+daxueliebiaolist.get(position).getCId());

                Intent intent=new Intent(getActivity(), DaxuexiangqingActivity.class);
                intent.putExtra("cid",daxueliebiaolist.get(position).getCId());
                startActivity(intent);
            }
        });


    }

    /**
     * Requests page num with a page size of "10", passing the seven filter arguments as empty
     * strings; both callbacks move to the UI thread before touching views.
     */
    private void getdaxueliebiao(){
        Log.i("msg","num"+num);
        String yema=String.valueOf(num);
        Log.i("msg","yema"+yema);

        Api.getdaxueliebiao(getActivity(), Quanjubianliang.token,
                "", "", "", "", "", "",
                "",yema,"10", new Api.OnResponseListener() {
                    @Override
                    public void onResponse(String contextjson1) {
                        if(getActivity()==null){
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again inside the runnable because the fragment can
                                // detach between posting and running.
                                if(getActivity()==null){
                                    return;
                                }
                                Log.i("msg","contextjson1=="+contextjson1);
                                try {
                                    Gson gson = new Gson();
                                    // This first parse only reads the code; the same JSON is
                                    // parsed again as DaXueLiebiaoModel once the code is "200".
                                    BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                                    if(baseModel.getCode().equals("200")){
                                        //刷新和加载停止
                                        refreshLayout.finishRefresh();
                                        // Both finish calls are made on every outcome because one
                                        // handler serves the first load, refresh and load-more.
                                        refreshLayout.finishLoadMore();

                                        if(hud!=null){
                                              hud.dismiss();
                                        }

                                        DaXueLiebiaoModel daXueLiebiaoModel = gson.fromJson(contextjson1, DaXueLiebiaoModel.class);

                                        // An empty page leaves num unchanged, so the next
                                        // load-more asks for the same page; for example, if page 3
                                        // comes back empty, num stays 3.
                                        if(daXueLiebiaoModel.getData().size()==0){

                                                num=num;

                                        }else{
                                           // Appends after the rows already shown; for example,
                                           // with num at 2, ten rows are added and num becomes 3.
                                           daxueliebiaolist.addAll(daXueLiebiaoModel.getData());

                                           daxueliebiaoAdapter.notifyDataSetChanged();

                                            num++;
                                        }
                                    }else if(baseModel.getCode().equals("201")){
                                        // Code "201" is handled as an expired login: loading
                                        // stops, a toast is shown and the login screen Denglu2
                                        // opens.
                                        refreshLayout.finishRefresh();
                                        refreshLayout.finishLoadMore();
                                        if(hud!=null){
                                            hud.dismiss();
                                        }
                                        Toast.makeText(getActivity(),"登录已过期，请重新登录",Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(getActivity(), Denglu2.class));
                                    }else{
                                        // Any other code stops loading and shows a generic failure
                                        // toast, leaving the list and num as they were.
                                        refreshLayout.finishRefresh();
                                        refreshLayout.finishLoadMore();
                                        if(hud!=null){
                                            hud.dismiss();
                                        }
                                        Toast.makeText(getActivity(),"请求数据失败",Toast.LENGTH_SHORT).show();
                                    }
                                }catch (Exception e){
                                    // Reached on malformed JSON or missing fields, for example a
                                    // null code or null data that throws inside the try.
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                    if(hud!=null){
                                        hud.dismiss();
                                    }
                                    Toast.makeText(getActivity(),"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                                }


                            }
                        });
                    }
                }, new Api.onFailedListener() {
                    @Override
                    public void onFailed() {
                        if(getActivity()==null){
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(getActivity()==null){
                                    return;
                                }
                                // Transport failure gets the same cleanup as the other paths, plus
                                // a toast about the server connection.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(getActivity(),"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

    }
}
