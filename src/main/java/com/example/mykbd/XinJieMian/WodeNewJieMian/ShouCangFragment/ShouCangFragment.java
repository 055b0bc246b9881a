/*
 * Shows one favourites list inside a tabbed screen, chosen by a title string passed at
 * construction and kept in the fragment arguments. onCreateView inflates the layout for that title
 * and wires pull-to-refresh and load-more, then onFragmentFirstVisible builds the matching
 * RecyclerView adapter and requests the first page. Each fetch method calls the Api with the
 * shared token and that list's page counter, hops back to the UI thread, parses the JSON with
 * Gson, appends rows to the list the adapter was given and advances the counter only when the page
 * had rows. Every outcome closes the shared progress indicator and the refresh layout, and code
 * "201" opens Denglu2.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShouCangFragment;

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
import com.example.mykbd.Fill.C.DaxuexiangqingActivity;
import com.example.mykbd.Fill.C.Xuanke.XuankeZhuanyeXiangQing;
import com.example.mykbd.Fill.M.WodeyuanxiaoModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Mine.M.GuanZhuZhuanYeModel;
import com.example.mykbd.Mine.M.ShoucangZixunModel;
import com.example.mykbd.News.NewsWebView;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseFragment;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ShouCangChanPinAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ShouCangDaXueAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ShouCangShiPinAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ShouCangZhanYeAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Adapter.ShouCangwenzhangAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.WoDeShouCangChanPinModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.Model.WodeShoucangShiPinNewModel;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ChanPinWeb;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds five parallel sets of view, layout, list, adapter and page-counter fields. An instance
 * uses at most the one set picked by id, and the other sets stay null or empty.
 */
public class ShouCangFragment extends BaseFragment {
    // Tab title that selects which favourites list this fragment shows
    private String id;

    /**
     * onCreateView looks up only the RecyclerView that matches id, so the others stay null. Each
     * *liebiao method may therefore run only for its own title.
     */
    private RecyclerView wenzhangrecyclerView;
    private RecyclerView chanpinrecyclerView;
    private RecyclerView daxuerecyclerView;
    private RecyclerView zhuanyerecyclerView;
    private RecyclerView shipinrecyclerView;

    /**
     * Refresh layouts follow the same rule. Each fetch method finishes both refresh and load-more
     * on its own layout because it does not know which gesture started the request.
     */
    private RefreshLayout wenzhangrefreshLayout;
    private RefreshLayout chanpinrefreshLayout;
    private RefreshLayout daxuerefreshLayout;
    private RefreshLayout zhuanyerefreshLayout;
    private RefreshLayout shipinrefreshLayout;
    /**
     * One progress indicator for the whole fragment. onFragmentFirstVisible creates and shows it,
     * and any callback of a fetch method dismisses it. Every dismiss is guarded by a null check
     * because it stays null until the first online showing.
     */
    private KProgressHUD hud;

    /**
     * Each list is handed to its adapter in the matching *liebiao method. Fetch methods append
     * pages to it, and refresh clears it. Click handlers index this list by the clicked position,
     * so it must stay in step with what the adapter shows.
     */
    private List<ShoucangZixunModel.DataBeanX.DataBean> wenzhanglist = new ArrayList<>();
    private List<WoDeShouCangChanPinModel.DataBeanX.DataBean> chanpinlist = new ArrayList<>();
    private List<WodeShoucangShiPinNewModel.DataBeanX.DataBean> shipinlist = new ArrayList<>();
    private List<WodeyuanxiaoModel.DataBean> daxuelist = new ArrayList<>();
    private List<GuanZhuZhuanYeModel.DataBeanX.DataBean> zhuanyelist = new ArrayList<>();

    private ShouCangwenzhangAdapter shouCangwenzhangAdapter;
    private ShouCangChanPinAdapter shouCangChanPinAdapter;
    private ShouCangShiPinAdapter shouCangShiPinAdapter;
    private ShouCangDaXueAdapter shouCangDaXueAdapter;
    private ShouCangZhanYeAdapter shouCangZhanYeAdapter;

    /**
     * Next page number to request for each list, starting at 1. It grows by one only after a
     * non-empty page is appended and is reset to 1 on refresh. With two non-empty pages loaded,
     * wenzhangnum is 3 and the next load-more sends "3".
     */
    private int wenzhangnum = 1;
    private int daxuenum = 1;
    private int zhaunyenum = 1;
    private int shipinnum = 1;
    private int chanpinnum = 1;



    // The system re-creates the fragment through this constructor; onCreateView then reads
    // id back from the arguments that the other constructor sets.
    public ShouCangFragment() {
    }

    /**
     * Puts the title in the arguments Bundle as well as the field, so it survives the fragment
     * being re-created through the no-argument constructor.
     */
    public ShouCangFragment(String str) {
        Log.i("msg", "str" + str);
        this.id = str;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    /**
     * Root of whichever layout was inflated for the title; onCreateView returns it.
     */
    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Precondition: the arguments must hold "id", because the branches below call equals on
        // it. A fragment built with the no-argument constructor and given no Bundle has no
        // arguments to read.
        id = getArguments().getString("id");
        Log.i("msg", "id" + id);
        // Only four titles are handled: "文章", "产品", "视频" and "大学". Any other title leaves view as
        // it was, which is null on first creation.
        if(id.equals("文章")){
            view = inflater.inflate(R.layout.wenzhangfragment, container, false);
            wenzhangrecyclerView = (RecyclerView) view.findViewById(R.id.wenzhangrecyclerView);
            wenzhangrefreshLayout = (RefreshLayout) view.findViewById(R.id.wenzhangrefreshLayout);
            // Refresh starts over from page 1. Offline, it only ends the spinner. Online, it
            // resets the counter, empties the list and notifies the adapter before requesting, so
            // old rows disappear even if the request then fails. It uses shouCangwenzhangAdapter,
            // which is created in onFragmentFirstVisible.
            wenzhangrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    if(!IsInternet.isNetworkAvalible(getActivity())){
                        IsInternet.checkNetwork(getActivity());
                        refreshlayout.finishRefresh();
                    }else{
                        wenzhangnum=1;
                        wenzhanglist.clear();
                        shouCangwenzhangAdapter.notifyDataSetChanged();
                        shoucangwenzhangshuju();
                    }
                }
            });
            // Load-more requests the page held in wenzhangnum without resetting anything, so new
            // rows are appended after those already shown. Offline, it just ends the load-more
            // state.
            wenzhangrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    if(!IsInternet.isNetworkAvalible(getActivity())){
                        IsInternet.checkNetwork(getActivity());
                        refreshlayout.finishLoadMore();
                    }else{
                        shoucangwenzhangshuju();
                    }
                }
            });
        }else if(id.equals("产品")){
            view = inflater.inflate(R.layout.shoucangchanpinfragment, container, false);
            chanpinrecyclerView = (RecyclerView) view.findViewById(R.id.chanpinrecyclerView);
            chanpinrefreshLayout = (RefreshLayout) view.findViewById(R.id.chanpinrefreshLayout);
            // Same refresh flow as the first title, applied to chanpinnum, chanpinlist and
            // shouCangChanPinAdapter. The clear and notify happen before the request is sent.
            chanpinrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    if(!IsInternet.isNetworkAvalible(getActivity())){
                        IsInternet.checkNetwork(getActivity());
                        refreshlayout.finishRefresh();
                    }else{
                        chanpinnum=1;
                        chanpinlist.clear();
                        shouCangChanPinAdapter.notifyDataSetChanged();
                        shoucangchanpinshuju();
                    }
                }
            });
            // Load-more for this title sends the current chanpinnum. If the previous page came
            // back empty, that is the same page again.
            chanpinrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    if(!IsInternet.isNetworkAvalible(getActivity())){
                        IsInternet.checkNetwork(getActivity());
                        refreshlayout.finishLoadMore();
                    }else{
                        shoucangchanpinshuju();
                    }
                }
            });
        }else if(id.equals("视频")){
            // Third title: the same inflate-and-wire steps, with the shipin views, counter and
            // list.
            view = inflater.inflate(R.layout.shoucangshipinfragment, container, false);
            shipinrecyclerView = (RecyclerView) view.findViewById(R.id.shipinrecyclerView);
            shipinrefreshLayout = (RefreshLayout) view.findViewById(R.id.shipinrefreshLayout);
            // Refresh resets shipinnum to 1 and empties shipinlist before asking for page "1".
            shipinrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    if(!IsInternet.isNetworkAvalible(getActivity())){
                        IsInternet.checkNetwork(getActivity());
                        refreshlayout.finishRefresh();
                    }else{
                        shipinnum=1;
                        shipinlist.clear();
                        shouCangShiPinAdapter.notifyDataSetChanged();
                        shoucangshipinshuju();
                    }
                }
            });
            // Load-more continues from shipinnum. The fetch method increments it only after a
            // non-empty page.
            shipinrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    if(!IsInternet.isNetworkAvalible(getActivity())){
                        IsInternet.checkNetwork(getActivity());
                        refreshlayout.finishLoadMore();
                    }else{
                        shoucangshipinshuju();
                    }
                }
            });
        }else if(id.equals("大学")){
            // Fourth title: its data comes from a different Api call (see shoucangdaxueshuju), but
            // the gesture handling matches the others.
            view = inflater.inflate(R.layout.shoucangdaxuefragment, container, false);
            daxuerecyclerView = (RecyclerView) view.findViewById(R.id.daxuerecyclerView);
            daxuerefreshLayout = (RefreshLayout) view.findViewById(R.id.daxuerefreshLayout);
            // Refresh resets daxuenum to 1 and empties daxuelist. The fetch method's empty-page
            // branch also notifies the adapter.
            daxuerefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    if(!IsInternet.isNetworkAvalible(getActivity())){
                        IsInternet.checkNetwork(getActivity());
                        refreshlayout.finishRefresh();
                    }else{
                        daxuenum=1;
                        daxuelist.clear();
                        shouCangDaXueAdapter.notifyDataSetChanged();
                        shoucangdaxueshuju();
                    }
                }
            });
            // Load-more continues from daxuenum.
            daxuerefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    if(!IsInternet.isNetworkAvalible(getActivity())){
                        IsInternet.checkNetwork(getActivity());
                        refreshlayout.finishLoadMore();
                    }else{
                        shoucangdaxueshuju();
                    }
                }
            });
        }
        // For a handled title, this is the layout inflated above. Its RecyclerView and refresh
        // layout have been stored in fields for later methods.
        return view;
    }

    /**
     * Only logs the visibility change. Loading is driven by onFragmentFirstVisible.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.i("msg", "isVisible1" + isVisible);
    }

    /**
     * Runs the first time the fragment becomes visible. For each title it first builds the adapter
     * so the response callback can notify it, then requests page 1 only if the network is
     * available.
     */
    @Override
    protected void onFragmentFirstVisible() {
        Log.i("msg", "id" + id);
        if(id.equals("文章")){
            // List setup must come first: the fetch callback appends to wenzhanglist and calls
            // notifyDataSetChanged on the adapter created here.
            shoucangwenzhangliebiao();
            // Offline, no request is made. hud is still null on a first showing, so the dismiss
            // runs only if an indicator already exists.
            if(!IsInternet.isNetworkAvalible(getActivity())){
                IsInternet.checkNetwork(getActivity());
                if(hud!=null){
                    hud.dismiss();
                }
            }else{
                shoucangwenzhangshuju();
                // The indicator is shown after the request is issued. Callbacks read the hud field
                // when their Runnable runs on the UI thread. setCancellable(false) keeps the user
                // from closing it, so it stays until a callback dismisses it.
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(.5f)
                        .show();
            }
        }else if(id.equals("产品")){
            // Same order for this title: build the adapter around chanpinlist, then fetch page 1
            // if online.
            shoucangchanpinliebiao();
            if(!IsInternet.isNetworkAvalible(getActivity())){
                IsInternet.checkNetwork(getActivity());
                if(hud!=null){
                    hud.dismiss();
                }
            }else{
                shoucangchanpinshuju();
                // Same non-cancellable spinner, dismissed by the shoucangchanpinshuju callbacks.
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(.5f)
                        .show();
            }
        }else if(id.equals("视频")){
            // Builds the adapter for shipinlist before the first fetch.
            shoucangshipinliebiao();
            if(!IsInternet.isNetworkAvalible(getActivity())){
                IsInternet.checkNetwork(getActivity());
                if(hud!=null){
                    hud.dismiss();
                }
            }else{
                shoucangshipinshuju();
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(.5f)
                        .show();
            }
        }
        else if(id.equals("大学")){
            // Builds the adapter for daxuelist before calling the separate wodeyuanxiao request.
            shoucangdaxueliebiao();
            if(!IsInternet.isNetworkAvalible(getActivity())){
                IsInternet.checkNetwork(getActivity());
                if(hud!=null){
                    hud.dismiss();
                }
            }else{
                shoucangdaxueshuju();
                hud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(.5f)
                        .show();
            }
        }
    }

    /**
     * Sets a vertical LinearLayoutManager and a new adapter bound to wenzhanglist. A click opens
     * NewsWebView with that item's news URL, its id and the fixed "type" extra "6".
     */
    private void shoucangwenzhangliebiao(){
        LinearLayoutManager shouCangcaozuoLayoutManager = new LinearLayoutManager(getActivity());
        wenzhangrecyclerView.setLayoutManager(shouCangcaozuoLayoutManager);
        shouCangwenzhangAdapter = new ShouCangwenzhangAdapter(getActivity());
        shouCangwenzhangAdapter.setList(wenzhanglist);
        wenzhangrecyclerView.setAdapter(shouCangwenzhangAdapter);
        shouCangwenzhangAdapter.setOnItemClickListener(new ShouCangwenzhangAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent  = new Intent(getActivity(), NewsWebView.class);
                intent.putExtra("url",wenzhanglist.get(position).getNews_url());
                intent.putExtra("id",wenzhanglist.get(position).getId());
                intent.putExtra("type","6");
                startActivity(intent);
            }
        });
    }
    /**
     * Same setup for chanpinlist. A click builds a URL from the item and the shared token and
     * opens ChanPinWeb with it.
     */
    private void shoucangchanpinliebiao(){
        LinearLayoutManager shouCangcaozuoLayoutManager = new LinearLayoutManager(getActivity());
        chanpinrecyclerView.setLayoutManager(shouCangcaozuoLayoutManager);
        shouCangChanPinAdapter = new ShouCangChanPinAdapter(getActivity());
        shouCangChanPinAdapter.setList(chanpinlist);
        chanpinrecyclerView.setAdapter(shouCangChanPinAdapter);
        shouCangChanPinAdapter.setOnItemClickListener(new ShouCangChanPinAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Log.i("msg","quanbuliebiaolist.get(position).getId()"+chanpinlist.get(position).getId());
                // For article_url "A", id 5 and token "T", the URL is "A?id=5&tk=T". The log call
                // below prints the same string without the tk part.
                String str = chanpinlist.get(position).getArticle_url()+"?id="+chanpinlist.get(position).getId()+"&tk="+ Quanjubianliang.token;
                Log.i("msg","str"+chanpinlist.get(position).getArticle_url()+"?id="+chanpinlist.get(position).getId());
                Intent intent = new Intent(getActivity(), ChanPinWeb.class);
                intent.putExtra("url",str);
                startActivity(intent);
            }
        });
    }
    /**
     * Same setup for shipinlist. A click opens HuiFangBoFangNew with the item's id under the "uid"
     * extra.
     */
    private void shoucangshipinliebiao(){
        LinearLayoutManager shouCangcaozuoLayoutManager = new LinearLayoutManager(getActivity());
        shipinrecyclerView.setLayoutManager(shouCangcaozuoLayoutManager);
        shouCangShiPinAdapter = new ShouCangShiPinAdapter(getActivity());
        shouCangShiPinAdapter.setList(shipinlist);
        shipinrecyclerView.setAdapter(shouCangShiPinAdapter);
        shouCangShiPinAdapter.setOnItemClickListener(new ShouCangShiPinAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent  = new Intent(getActivity(), HuiFangBoFangNew.class);
                intent.putExtra("uid",shipinlist.get(position).getId());
                startActivity(intent);
            }
        });
    }
    /**
     * Same setup for daxuelist. A click opens DaxuexiangqingActivity with the CId of the item's
     * nested university object under "cid".
     */
    private void shoucangdaxueliebiao(){
        LinearLayoutManager shouCangcaozuoLayoutManager = new LinearLayoutManager(getActivity());
        daxuerecyclerView.setLayoutManager(shouCangcaozuoLayoutManager);
        shouCangDaXueAdapter = new ShouCangDaXueAdapter(getActivity());
        shouCangDaXueAdapter.setList(daxuelist);
        daxuerecyclerView.setAdapter(shouCangDaXueAdapter);
        shouCangDaXueAdapter.setOnItemClickListener(new ShouCangDaXueAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent  = new Intent(getActivity(), DaxuexiangqingActivity.class);
                intent.putExtra("cid",daxuelist.get(position).getUniversity().getCId());
                startActivity(intent);
            }
        });
    }
    /**
     * Same setup for zhuanyelist, opening XuankeZhuanyeXiangQing with the item's Zyid under "id".
     * It needs zhuanyerecyclerView to be assigned before it runs.
     */
    private void shoucangzhuanyeliebiao(){
        LinearLayoutManager shouCangcaozuoLayoutManager = new LinearLayoutManager(getActivity());
        zhuanyerecyclerView.setLayoutManager(shouCangcaozuoLayoutManager);
        shouCangZhanYeAdapter = new ShouCangZhanYeAdapter(getActivity());
        shouCangZhanYeAdapter.setList(zhuanyelist);
        zhuanyerecyclerView.setAdapter(shouCangZhanYeAdapter);
        shouCangZhanYeAdapter.setOnItemClickListener(new ShouCangZhanYeAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent  = new Intent(getActivity(), XuankeZhuanyeXiangQing.class);
                intent.putExtra("id",zhuanyelist.get(position).getZyid());
                startActivity(intent);
            }
        });
    }

    /**
     * Requests one page with the fixed argument "7", the fixed "10" and the page string built from
     * chanpinnum. Both listeners post their work to the UI thread, where they update chanpinlist,
     * the adapter, hud and chanpinrefreshLayout.
     */
    private void shoucangchanpinshuju(){
        Log.i("msg","chanpinnum"+chanpinnum);
        String yema = String.valueOf(chanpinnum);
        Log.i("msg","yema"+yema);
        Api.getshoucangshuju(getActivity(), Quanjubianliang.token,"7","10",yema,new Api.OnResponseListener(){
            @Override
            public void onResponse(final String contextjson1) {
                // The fragment may have detached while the request was in flight. Without an
                // activity there is nothing to post the Runnable to, so the result is dropped.
                if (getActivity() == null) {
                    return ;
                }
                // Parsing and all view work happen inside this Runnable. The null check is
                // repeated because the fragment can detach between posting and running.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return ;
                        }
                        Log.i("msg","contextjson1=="+contextjson1);
                        try{
                            Gson gson = new Gson();
                            // Parsed first into BaseModel only to read the code; on success the
                            // same JSON is parsed again into the full model. A null code or
                            // malformed JSON throws here and lands in the catch.
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                chanpinrefreshLayout.finishRefresh();
                                chanpinrefreshLayout.finishLoadMore();
                                WoDeShouCangChanPinModel woDeShouCangChanPinModel = gson.fromJson(contextjson1, WoDeShouCangChanPinModel.class);
                                // An empty page leaves chanpinnum unchanged, so the next load-more
                                // asks for the same page. For example, if page 3 returns no rows,
                                // the next request is again "3".
                                if(woDeShouCangChanPinModel.getData().getData().size()==0){
                                    chanpinnum = chanpinnum;
                                }else{
                                    // A non-empty page is appended and the counter moves on. Four
                                    // rows received for page 1 leave chanpinlist four long and
                                    // chanpinnum at 2.
                                    chanpinlist.addAll(woDeShouCangChanPinModel.getData().getData());
                                    shouCangChanPinAdapter.notifyDataSetChanged();
                                    chanpinnum++;
                                }
                            }else if(baseModel.getCode().equals("201")){
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                chanpinrefreshLayout.finishRefresh();
                                chanpinrefreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            }else{
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                chanpinrefreshLayout.finishRefresh();
                                chanpinrefreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            if(hud!=null){
                                hud.dismiss();
                            }
                            chanpinrefreshLayout.finishRefresh();
                            chanpinrefreshLayout.finishLoadMore();
                            Toast.makeText(getActivity(), "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        }, new Api.onFailedListener() {
            // Transport failure: it closes the indicator and both refresh states and toasts.
            // chanpinnum is unchanged, so a later load-more retries the same page.
            @Override
            public void onFailed() {
                if (getActivity() == null) {
                    return ;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return ;
                        }
                        if(hud!=null){
                            hud.dismiss();
                        }
                        chanpinrefreshLayout.finishRefresh();
                        chanpinrefreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    /**
     * Same request shape as shoucangchanpinshuju but with the fixed argument "2" and shipinnum as
     * the page. It parses into WodeShoucangShiPinNewModel and appends to shipinlist.
     */
    private void shoucangshipinshuju(){
        Log.i("msg","shipinnum"+shipinnum);
        String yema = String.valueOf(shipinnum);
        Log.i("msg","yema"+yema);
        Api.getshoucangshuju(getActivity(), Quanjubianliang.token,"2","10",yema,new Api.OnResponseListener(){
            @Override
            public void onResponse(final String contextjson1) {
                // Drops the result if the fragment is no longer attached.
                if (getActivity() == null) {
                    return ;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return ;
                        }
                        Log.i("msg","contextjson1=="+contextjson1);
                        try{
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // On "200" the spinners end first, so they close even if the full
                            // parse below throws.
                            if (baseModel.getCode().equals("200")) {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                shipinrefreshLayout.finishRefresh();
                                shipinrefreshLayout.finishLoadMore();
                                WodeShoucangShiPinNewModel wodeShoucangShiPinNewModel = gson.fromJson(contextjson1, WodeShoucangShiPinNewModel.class);
                                // An empty page keeps shipinnum; refreshing from 1 with no
                                // favourites leaves the list empty and the counter at 1.
                                if(wodeShoucangShiPinNewModel.getData().getData().size()==0){
                                    shipinnum = shipinnum;
                                }else{
                                    // Appends and advances: with shipinnum 2 and three rows
                                    // returned, the list grows by three and shipinnum becomes 3.
                                    shipinlist.addAll(wodeShoucangShiPinNewModel.getData().getData());
                                    shouCangShiPinAdapter.notifyDataSetChanged();
                                    shipinnum++;
                                }
                            }else if(baseModel.getCode().equals("201")){
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                shipinrefreshLayout.finishRefresh();
                                shipinrefreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            }else{
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                shipinrefreshLayout.finishRefresh();
                                shipinrefreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            if(hud!=null){
                                hud.dismiss();
                            }
                            shipinrefreshLayout.finishRefresh();
                            shipinrefreshLayout.finishLoadMore();
                            Toast.makeText(getActivity(), "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        }, new Api.onFailedListener() {
            // Failure path for this list: the same cleanup on shipinrefreshLayout, with shipinnum
            // kept for a retry.
            @Override
            public void onFailed() {
                if (getActivity() == null) {
                    return ;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return ;
                        }
                        if(hud!=null){
                            hud.dismiss();
                        }
                        shipinrefreshLayout.finishRefresh();
                        shipinrefreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    /**
     * Fetch for zhuanyelist, sending the fixed argument "6" and zhaunyenum as the page. It writes
     * to zhuanyerefreshLayout and shouCangZhanYeAdapter, so those must be set up before a response
     * arrives.
     */
    private void shoucangzhaunyeshuju(){
        Log.i("msg","zhaunyenum"+zhaunyenum);
        String yema = String.valueOf(zhaunyenum);
        Log.i("msg","yema"+yema);
        Api.getshoucangshuju(getActivity(), Quanjubianliang.token,"6","10",yema,new Api.OnResponseListener(){
            @Override
            public void onResponse(final String contextjson1) {
                // Drops the result if the fragment has detached.
                if (getActivity() == null) {
                    return ;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return ;
                        }
                        Log.i("msg","contextjson1=="+contextjson1);
                        try{
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // On success, it ends both refresh states before deciding whether the
                            // page added anything.
                            if (baseModel.getCode().equals("200")) {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                zhuanyerefreshLayout.finishRefresh();
                                zhuanyerefreshLayout.finishLoadMore();
                                GuanZhuZhuanYeModel guanZhuZhuanYeModel = gson.fromJson(contextjson1, GuanZhuZhuanYeModel.class);
                                // An empty page keeps zhaunyenum, so a repeated load-more keeps
                                // asking for the same page.
                                if(guanZhuZhuanYeModel.getData().getData().size()==0){
                                    zhaunyenum = zhaunyenum;
                                }else{
                                    // Rows from GuanZhuZhuanYeModel are appended and the adapter
                                    // is told the whole set changed.
                                    zhuanyelist.addAll(guanZhuZhuanYeModel.getData().getData());
                                    shouCangZhanYeAdapter.notifyDataSetChanged();
                                    zhaunyenum++;
                                }
                            }else if(baseModel.getCode().equals("201")){
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                zhuanyerefreshLayout.finishRefresh();
                                zhuanyerefreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            }else{
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                zhuanyerefreshLayout.finishRefresh();
                                zhuanyerefreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            if(hud!=null){
                                hud.dismiss();
                            }
                            zhuanyerefreshLayout.finishRefresh();
                            zhuanyerefreshLayout.finishLoadMore();
                            Toast.makeText(getActivity(), "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        }, new Api.onFailedListener() {
            // Failure path: dismiss, finish both states and toast, with the counter unchanged.
            @Override
            public void onFailed() {
                if (getActivity() == null) {
                    return ;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return ;
                        }
                        if(hud!=null){
                            hud.dismiss();
                        }
                        zhuanyerefreshLayout.finishRefresh();
                        zhuanyerefreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    /**
     * University favourites use Api.wodeyuanxiao, whose arguments differ from the other fetches:
     * token, then the page string, then "10". The response's data is a flat list rather than the
     * nested getData().getData().
     */
    private void shoucangdaxueshuju(){
        Log.i("msg","daxuenum"+daxuenum);
        String yema = String.valueOf(daxuenum);
        Log.i("msg","yema"+yema);
        Api.wodeyuanxiao(getActivity(), Quanjubianliang.token,yema,"10",new Api.OnResponseListener(){
            @Override
            public void onResponse(final String contextjson1) {
                // Drops the result if the fragment has detached.
                if (getActivity() == null) {
                    return ;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return ;
                        }
                        Log.i("msg","contextjson1=="+contextjson1);
                        try{
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // Code "200" ends the spinners, then parses the full
                            // WodeyuanxiaoModel.
                            if (baseModel.getCode().equals("200")) {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                daxuerefreshLayout.finishRefresh();
                                daxuerefreshLayout.finishLoadMore();
                                WodeyuanxiaoModel wodeyuanxiaoModel = gson.fromJson(contextjson1, WodeyuanxiaoModel.class);
                                // Unlike the other lists, the empty case also notifies the
                                // adapter, so the list redraws even though nothing was added.
                                // daxuenum stays put.
                                if(wodeyuanxiaoModel.getData().size()==0){
                                    shouCangDaXueAdapter.notifyDataSetChanged();
                                    daxuenum = daxuenum;
                                }else{
                                    // A non-empty page is appended and daxuenum advances; page 1
                                    // with two schools leaves daxuenum at 2.
                                    daxuelist.addAll(wodeyuanxiaoModel.getData());
                                    shouCangDaXueAdapter.notifyDataSetChanged();
                                    daxuenum++;
                                }
                            }else if(baseModel.getCode().equals("201")){
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                daxuerefreshLayout.finishRefresh();
                                daxuerefreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            }else{
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                daxuerefreshLayout.finishRefresh();
                                daxuerefreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            if(hud!=null){
                                hud.dismiss();
                            }
                            daxuerefreshLayout.finishRefresh();
                            daxuerefreshLayout.finishLoadMore();
                            Toast.makeText(getActivity(), "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        }, new Api.onFailedListener() {
            // Failure path: the same cleanup on daxuerefreshLayout, with daxuenum kept for a
            // retry.
            @Override
            public void onFailed() {
                if (getActivity() == null) {
                    return ;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return ;
                        }
                        if(hud!=null){
                            hud.dismiss();
                        }
                        daxuerefreshLayout.finishRefresh();
                        daxuerefreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    /**
     * Fetch for wenzhanglist with the fixed argument "1" and wenzhangnum as the page. Refresh,
     * load-more and onFragmentFirstVisible all call it, and each relies on it to end the spinner
     * it started.
     */
    private void shoucangwenzhangshuju(){
        Log.i("msg","wenzhangnum"+wenzhangnum);
        String yema = String.valueOf(wenzhangnum);
        Log.i("msg","yema"+yema);
        Api.getshoucangshuju(getActivity(), Quanjubianliang.token,"1","10",yema,new Api.OnResponseListener(){
            @Override
            public void onResponse(final String contextjson1) {
                // Drops the result if the fragment has detached before the response arrives.
                if (getActivity() == null) {
                    return ;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return ;
                        }
                        Log.i("msg","contextjson1=="+contextjson1);
                        try{
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // On "200", both refresh states end first, then ShoucangZixunModel is
                            // parsed from the same JSON.
                            if (baseModel.getCode().equals("200")) {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                wenzhangrefreshLayout.finishRefresh();
                                wenzhangrefreshLayout.finishLoadMore();
                                ShoucangZixunModel shoucangZixunModel = gson.fromJson(contextjson1, ShoucangZixunModel.class);
                                // An empty page keeps wenzhangnum. For example, with two pages
                                // loaded and an empty third, the counter stays 3.
                                if(shoucangZixunModel.getData().getData().size()==0){
                                    wenzhangnum = wenzhangnum;
                                }else{
                                    // Appends the page and advances the counter, so the next
                                    // load-more asks for the page after it.
                                    wenzhanglist.addAll(shoucangZixunModel.getData().getData());
                                    shouCangwenzhangAdapter.notifyDataSetChanged();
                                    wenzhangnum++;
                                }
                            }else if(baseModel.getCode().equals("201")){
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                wenzhangrefreshLayout.finishRefresh();
                                wenzhangrefreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getActivity(), Denglu2.class));
                            }else{
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                wenzhangrefreshLayout.finishRefresh();
                                wenzhangrefreshLayout.finishLoadMore();
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            if(hud!=null){
                                hud.dismiss();
                            }
                            wenzhangrefreshLayout.finishRefresh();
                            wenzhangrefreshLayout.finishLoadMore();
                            Toast.makeText(getActivity(), "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        }, new Api.onFailedListener() {
            // Transport failure: the same cleanup on wenzhangrefreshLayout and a toast, with
            // wenzhangnum unchanged so the user can retry by pulling again.
            @Override
            public void onFailed() {
                if (getActivity() == null) {
                    return ;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return ;
                        }
                        if(hud!=null){
                            hud.dismiss();
                        }
                        wenzhangrefreshLayout.finishRefresh();
                        wenzhangrefreshLayout.finishLoadMore();
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
