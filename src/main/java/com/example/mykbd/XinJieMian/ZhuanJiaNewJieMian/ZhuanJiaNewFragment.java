/*
 * Builds an expert-browsing screen: a banner and two-column grid of recommended videos, a
 * horizontal row of four filter tabs, and a vertical expert list fetched ten rows per page.
 * onCreateView sets up the status bar, asks for permissions and, when the network is up, shows a
 * blocking progress HUD and fires two requests: the recommended videos and page 1 of the expert
 * list. On the initial and pull-to-refresh loads, the HUD and the swipe spinner are cleared only
 * after both requests have reported back, tracked by two completion flags that tingzhiloding
 * checks and resets. A granted permission set triggers a single location fix whose coordinates the
 * "distance" filter needs. Tab taps and load-more reuse the same list request with the current
 * filter type and the page counter num, and jilujiazai blocks tab taps while a list request is
 * pending.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.mykbd.Api.Api;
import com.example.mykbd.CornerTransform;
import com.example.mykbd.Expert.C.Sousuozhuanjia;
import com.example.mykbd.Expert.C.Zhuanjiajianju;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.VpSwipeRefreshLayout;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter.QuanbuJiangshiAdapter;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter.ShaiXuanAdapter;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Adapter.ZuiXinKeChengAdapter;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ZhuanJiaLIeBiaoNewModel;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ZhuanJiaShaiXuanBiaoTiModel;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.Model.ZhuanJiaShiPinTuiJianModel;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ZhuanJiaXiangQiangNew;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the location listener so that setLocation can pass this fragment as the receiver of
 * its single-fix result.
 */
public class ZhuanJiaNewFragment extends Fragment implements TencentLocationListener{
    private View view;
    private RecyclerView shaixuanliebiao;
    private RecyclerView quanbuliebiao;
    private Banner banner;
    private ShaiXuanAdapter shaiXuanAdapter;
    private QuanbuJiangshiAdapter quanbuJiangshiAdapter;
    private RecyclerView recyclerView;
    /**
     * Hot videos from the back_video response. The grid adapter is given this list in
     * zuixinkecheng, item clicks index into it, and pull-to-refresh clears it before fetching
     * again.
     */
    private List<ZhuanJiaShiPinTuiJianModel.DataBean.IsHotBean> zuixinkechenglist = new ArrayList<>();
    /**
     * Expert rows accumulated across pages. Every path that restarts at page 1 (a refresh or a tab
     * tap) clears it first, so pages from different filters are not mixed.
     */
    private List<ZhuanJiaLIeBiaoNewModel.DataBean> quanbuliebiaolist = new ArrayList<>();
    private ZuiXinKeChengAdapter zuiXinKeChengAdapter;
    private RelativeLayout sousuokuang;
    private VpSwipeRefreshLayout swipe_ly;
    private RefreshLayout refreshLayout;
    private AppBarLayout appbar;
    /**
     * The four filter tabs built by shaixuanfuzhi, in tab order. The type string of the tapped tab
     * becomes jilushaixuanzhi.
     */
    private List<ZhuanJiaShaiXuanBiaoTiModel> shaixuanlist=new ArrayList<>();

    private String[] images = {
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1819216937,2118754409&fm=26&gp=0.jpg",
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2853553659,1775735885&fm=26&gp=0.jpg" };
    /**
     * Carousel items from the back_video response. lunbo maps each one to its cover URL in the
     * same order, so a banner click position is used as an index into this list.
     */
    private List<ZhuanJiaShiPinTuiJianModel.DataBean.IsTuiBean> netImages = new ArrayList<>();
    private List<String> lunbolist=new ArrayList<>();
    private KProgressHUD hud;
    private View zhuangtailanbeijing;
    /**
     * Longitude and latitude of the last successful fix, as decimal strings. They stay null until
     * onLocationChanged succeeds and are sent only with filter type "3".
     */
    private String jingduzhi;
    private String weiduzhi;
    private TencentLocationRequest locationRequest;
    private int qingqiu=0;
    /**
     * Page number for the next list request. It starts at 1 and is reset to 1 on refresh or a tab
     * change, and it grows only after a non-empty page. For example, if pages 1 and 2 both return
     * rows, num is 3 and the next load-more asks for page 3.
     */
    private int num=1;
    /**
     * Set to 1 when the video request finishes (success, parse error or failure). tingzhiloding
     * waits until this flag and zhanjiazhuantai are both 1.
     */
    private int Tuijainzhaungtai=0;
    /**
     * Set to 1 when a mode-0 list request finishes. Mode-1 requests (tab taps, load-more) never
     * set it.
     */
    private int zhanjiazhuantai=0;
    /**
     * Current filter type, starting at "-1" (the all-experts tab). Load-more repeats it, and
     * refresh resets it.
     */
    private String jilushaixuanzhi="-1";
    /**
     * 0 while a list request is pending and 1 otherwise, including after failures and offline
     * checks. Tab taps are refused while it is 0.
     */
    private int jilujiazai=0;
    /**
     * Converts dp to pixels with the system display density, rounded to the nearest pixel. For
     * example, 1dp at density 2.75 gives 2.75 + 0.5 = 3.25, which truncates to 3.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Wires the whole screen. The two network requests are issued before zuixinkecheng and
     * quanbuliebiao create the adapters, and the response callbacks run on the UI thread and call
     * notifyDataSetChanged on those adapters.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         view = inflater.inflate(R.layout.zhuanjianewfragment, container, false);
           // 设置通知栏
        setStatusBarFullTransparent();
        // setSystemUiVisibility replaces the whole flag set, so on API 23+ this call overwrites
        // the flags set just above. The result is dark status-bar icons plus a fullscreen layout,
        // without LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= 23) {//6.0以上使用
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
            // Fills the tab list before shaixunliebiao hands it to its adapter at the end of this
            // method.
            shaixuanfuzhi();
        zhuangtailanbeijing = view.findViewById(R.id.zhuangtailanbeijing);
        // Sizes a spacer to the status bar height so the content below starts under the
        // transparent bar instead of behind it.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity())); // 控件的宽
        zhuangtailanbeijing.setLayoutParams(linearParams);

        recyclerView = (RecyclerView)view. findViewById(R.id.recyclerView);
        quanbuliebiao = (RecyclerView) view.findViewById(R.id.quanbuliebiao);
        shaixuanliebiao=(RecyclerView) view.findViewById(R.id.shaixuanliebiao);
        banner = (Banner) view.findViewById(R.id.banner);
        refreshLayout=(RefreshLayout)view. findViewById(R.id.refreshLayout);
        appbar=view. findViewById(R.id.appbar);
        //初始化刷新控件
        swipe_ly = (VpSwipeRefreshLayout) view.findViewById(R.id.swipe_ly);
        sousuokuang = (RelativeLayout) view.findViewById(R.id.sousuokuang);
        //设置刷新动画的颜色，可以设置4个
        swipe_ly.setColorSchemeColors(Color.parseColor("#7289FF"), Color.parseColor("#7289FF"));
        swipe_ly.setProgressBackgroundColorSchemeColor(Color.WHITE);
        // The location fix only starts once all permissions are granted, and its result arrives
        // later. jingduzhi and weiduzhi can therefore still be null when the user first taps the
        // distance tab.
        quanxianshenqiang();
        // When offline, nothing is requested and jilujiazai is set to 1 so tab taps stay usable.
        // On first creation hud is still null, so the dismiss is skipped.
        if (!IsInternet.isNetworkAvalible(getActivity())) {
            IsInternet.checkNetwork(getActivity());
            if (hud != null) {
                hud.dismiss();
            }
            jilujiazai=1;
        } else {
            jilujiazai=0;
            // The HUD cannot be cancelled by the user. It is dismissed by tingzhiloding once both
            // initial requests have completed.
            hud= KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            // Both requests run in mode 0, so neither alone clears the HUD. The second one to
            // complete does.
            gettuijianshipinshuju();
            getzhuanjialiebiaoshuju("-1",  "-1",  "-1",0);
        }

        // Pull-to-refresh is handled by swipe_ly, so refreshLayout is used only for its load-more
        // footer.
        refreshLayout.setEnableRefresh(false);


        // Loads the next page of the current filter in mode 1. Mode 1 finishes the footer and
        // dismisses hud directly, bypassing the two-flag wait.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(getActivity())) {
                    IsInternet.checkNetwork(getActivity());
                    refreshLayout.finishLoadMore();
                    jilujiazai=1;
                } else {
                    jilujiazai=0;
                    // The distance filter needs the stored coordinates. Every other filter sends
                    // "-1" for both.
                    if (jilushaixuanzhi.equals("3")){
                       //距离最近
                        getzhuanjialiebiaoshuju(jilushaixuanzhi,jingduzhi,weiduzhi,1);
                    }else {
                        getzhuanjialiebiaoshuju(jilushaixuanzhi,"-1","-1",1);
                    }
                }
            }
        });
        //添加到appBar布局中
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative once it
                // collapses. Swipe refresh is enabled only at the top, so a downward drag first
                // expands the bar instead of starting a refresh.
                if (verticalOffset >= 0) {
                    //状态1：当前状态是上滑到头
                    swipe_ly.setEnabled(true);
                } else {
                    swipe_ly.setEnabled(false);
                }
            }
        });

        swipe_ly.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!IsInternet.isNetworkAvalible(getActivity())) {
                    jilujiazai=1;
                    IsInternet.checkNetwork(getActivity());
                    swipe_ly.setRefreshing(false);
                }else {
                    // A refresh restarts everything. It re-enables load-more, asks for permissions
                    // again (which refreshes the location on grant), goes back to page 1 and the
                    // all-experts filter, empties both lists, rebuilds the tabs and refetches both
                    // data sets in mode 0.
                    refreshLayout.setNoMoreData(false);
                    jilujiazai=0;
                    quanxianshenqiang();
                    num =  1;
                    jilushaixuanzhi="-1";
                    quanbuliebiaolist.clear();
                    quanbuJiangshiAdapter.notifyDataSetChanged();
                    zuixinkechenglist.clear();
                    zuiXinKeChengAdapter.notifyDataSetChanged();
                    // shaixuanfuzhi appends without clearing, so without this clear the tab row
                    // would grow from 4 to 8 entries on each refresh.
                    shaixuanlist.clear();
                    shaixuanfuzhi();
                    // Passes 0 to setnum, the same call a tab tap makes with its own position, so
                    // tab 0 matches the reset filter "-1".
                    shaiXuanAdapter.setnum(0);
                    shaiXuanAdapter.notifyDataSetChanged();
                    gettuijianshipinshuju();
                    getzhuanjialiebiaoshuju("-1",  "-1",  "-1",0);
                }
            }
        });
        sousuokuang = (RelativeLayout) view.findViewById(R.id.sousuokuang);
        sousuokuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the search box opens the Sousuozhuanjia activity. No extras are passed.
                Intent intent=new Intent(getActivity(),Sousuozhuanjia.class);
                startActivity(intent);
            }
        });
        // Attaches layout managers, adapters and click handlers to the three lists. The adapters
        // receive the field lists that the request callbacks later fill.
        zuixinkecheng();
        quanbuliebiao();
        shaixunliebiao();
        return  view;
    }

    /**
     * Appends the four filter tabs in a fixed order, so list position equals tab index: 0 is "-1",
     * 1 is "1", 2 is "2" and 3 is "3" (distance). It never clears the list, so callers that
     * rebuild the tabs must clear it first.
     */
    private void shaixuanfuzhi() {
        for (int i=0;i< 4;i++){
            if (i==0){
                ZhuanJiaShaiXuanBiaoTiModel zhuanJiaShaiXuanBiaoTiModel=new ZhuanJiaShaiXuanBiaoTiModel();
                zhuanJiaShaiXuanBiaoTiModel.setTitle("全部讲师");
                zhuanJiaShaiXuanBiaoTiModel.setType("-1");
                shaixuanlist.add(zhuanJiaShaiXuanBiaoTiModel);
            }else if (i==1){
                ZhuanJiaShaiXuanBiaoTiModel zhuanJiaShaiXuanBiaoTiModel=new ZhuanJiaShaiXuanBiaoTiModel();
                zhuanJiaShaiXuanBiaoTiModel.setTitle("课程最新");
                zhuanJiaShaiXuanBiaoTiModel.setType("1");
                shaixuanlist.add(zhuanJiaShaiXuanBiaoTiModel);
            }else if (i==2){
                ZhuanJiaShaiXuanBiaoTiModel zhuanJiaShaiXuanBiaoTiModel=new ZhuanJiaShaiXuanBiaoTiModel();
                zhuanJiaShaiXuanBiaoTiModel.setTitle("课程最多");
                zhuanJiaShaiXuanBiaoTiModel.setType("2");
                shaixuanlist.add(zhuanJiaShaiXuanBiaoTiModel);
            }else if (i==3){
                ZhuanJiaShaiXuanBiaoTiModel zhuanJiaShaiXuanBiaoTiModel=new ZhuanJiaShaiXuanBiaoTiModel();
                zhuanJiaShaiXuanBiaoTiModel.setTitle("距离最近");
                zhuanJiaShaiXuanBiaoTiModel.setType("3");
                shaixuanlist.add(zhuanJiaShaiXuanBiaoTiModel);
            }
        }
        Log.i("msg","shaixuanlist"+shaixuanlist.size());
    }

    /**
     * Asks for the location, phone-state and storage permissions on API 23 and above. Below API 23
     * nothing runs here, so setLocation is never reached from this method and the coordinates stay
     * null.
     */
    private void quanxianshenqiang() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            SoulPermission.getInstance().checkAndRequestPermissions(
                    Permissions.build(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    ,new CheckRequestPermissionsListener() {
                        @Override
                        public void onAllPermissionOk (Permission[]allPermissions){
                            // Reached only when every requested permission is granted. This is the
                            // only place in this class that calls setLocation.
                            setLocation();
                        }
                        @Override
                        public void onPermissionDenied (Permission[] refusedPermissions) {
                            Toast.makeText(getActivity(), "权限未获取到,无法使用定位", Toast.LENGTH_SHORT).show();
                            // On refusal it shows the toast. The request is made again on the next
                            // pull-to-refresh.
                        }
                    });
        }
    }

    /**
     * 开启定位
     */
    public void setLocation() {
        // Builds a request that allows GPS, the direction sensor and indoor mode, then asks for a
        // single fresh fix. The callback is delivered on the main looper, so onLocationChanged can
        // write fields and show toasts directly.
        TencentLocationManager mLocationManager = TencentLocationManager.getInstance(getActivity());

        locationRequest = TencentLocationRequest.create();
        /* 设置定位的间隔时间*/
        locationRequest.setInterval(10000);
        /* 设置地理精度信息*/
        locationRequest.setRequestLevel(3); //允许获取经纬度，地区等信息
        /* 设置是否允许GPS参与定位*/
        locationRequest.setAllowGPS(true);
        locationRequest.setAllowDirection(true); //允许使用方向传感器
        /* 设置是否开启室内定位*/
        locationRequest.setIndoorLocationMode(true);
        /* 启动腾讯单次定位*/
        mLocationManager.requestSingleFreshLocation(locationRequest, this, Looper.getMainLooper());
    }
    /**
     * On success it stores latitude and longitude as decimal strings for the distance filter. On
     * error the previous values are kept. Only the two recognised reason strings produce a toast,
     * and any other reason is just logged.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        Log.i("MainActivity", "位置改变回调！");
        if (error == TencentLocation.ERROR_OK) {
            double latitude = tencentLocation.getLatitude();
            double longitude = tencentLocation.getLongitude();
            weiduzhi= String.valueOf(latitude);
            jingduzhi= String.valueOf(longitude);
            Log.i("msg","address=="+tencentLocation.getCity());
            Log.i("msg","weiduzhi=="+weiduzhi);
            Log.i("msg","jingduzhi=="+jingduzhi);
        } else {
            Log.i("msg","s=="+reason);
            if (reason.equals("ERROR_NETWORK")){
                Toast.makeText(getActivity(),"未获取到网络或者当前网络不佳，请切换网路或者稍后再试",Toast.LENGTH_SHORT).show();
            }else if (reason.equals("ERROR_NOCELL&WIFI_LOCATIONSWITCHOFF")){
                Toast.makeText(getActivity(),"原因可能是未获取到权限或者是未开启定位开关，请检查位置开关或去设置开启权限",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Required by the listener interface. Status changes are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
    /*获取专家列表数据*/
    private void getzhuanjialiebiaoshuju(String type, String longitude, String latitude, int panduanjiazaiorshuaxin) {
        Log.i("msg","num"+num);
        Log.i("msg","type"+type);
        Log.i("msg","jingdu"+longitude);
        Log.i("msg","weidu"+latitude);
        // The page is read from num at call time, so callers reset num to 1 before asking for a
        // fresh list.
        String pageText= String.valueOf(num);
        Map<String,String>map = new HashMap<>();
        map.put("type",type);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        map.put("limit","10");
        map.put("page",pageText);
        Map<String,String>map1 = new HashMap<>();
        map1.put("Token",Quanjubianliang.token);
        Api.huoquzhuanjiaNewshuju(getActivity(), map, map1, "/api/expert/expert_list", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                 // The fragment may already be detached when the response arrives. Activity is
                 // checked both here and inside the posted runnable, since it can detach in
                 // between.
                 if (getActivity()==null){
                     return;
                 }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        Log.i("msg","contextjsonliebiao=="+contextjson1);

                        Gson gson=new Gson();
                        // Set before parsing, so tab taps are re-enabled even if the response
                        // turns out to be malformed.
                        jilujiazai=1;
                        try {
                            BaseModel baseModel=gson.fromJson(contextjson1,BaseModel.class);
                            // Only code "200" updates the list. Other codes skip the update but
                            // still run the completion handling below, so the HUD is cleared.
                            if (baseModel.getCode().equals("200")){
                                ZhuanJiaLIeBiaoNewModel zhuanJiaLIeBiaoNewModel=gson.fromJson(contextjson1,ZhuanJiaLIeBiaoNewModel.class);
                                // An empty page marks the end of the data and leaves num
                                // unchanged. For example, with 25 experts, pages 1 to 3 return 10,
                                // 10 and 5 rows, so num becomes 4; page 4 then comes back empty
                                // and the footer stops offering more.
                                if (zhuanJiaLIeBiaoNewModel.getData().size()==0){
                                    //当没有更多数据的时候
                                    num=num;
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    quanbuliebiaolist.addAll(zhuanJiaLIeBiaoNewModel.getData());
                                    quanbuJiangshiAdapter.notifyDataSetChanged();
                                    //有数据，则让分页自加1
                                    num=num +1;
                                    refreshLayout.finishLoadMore();
                                }
                            }
                            if (panduanjiazaiorshuaxin==0){
                                zhanjiazhuantai=1;
                                tingzhiloding();

                            }else if (panduanjiazaiorshuaxin==1){
                                if (hud!=null) {
                                    hud.dismiss();
                                }
                            }
                        }catch (Exception e){
                            //当回调失败则让刷新加载复位到顶部
                            refreshLayout.finishLoadMore();
                            jilujiazai=1;
                            Toast.makeText(getActivity(), "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            if (panduanjiazaiorshuaxin==0){
                                zhanjiazhuantai=1;
                                tingzhiloding();

                            }else if (panduanjiazaiorshuaxin==1){
                                if (hud!=null) {
                                    hud.dismiss();
                                }
                            }
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                // Network failure: the same completion as the catch block, with a
                // connection-quality toast instead.
                if (getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        //当回调失败则让刷新加载复位到顶部
                        refreshLayout.finishLoadMore();

                        if (panduanjiazaiorshuaxin==0){
                            zhanjiazhuantai=1;
                            tingzhiloding();

                        }else if (panduanjiazaiorshuaxin==1){
                            if (hud!=null) {
                                hud.dismiss();
                            }

                        }
                        jilujiazai=1;
                        Toast.makeText(getActivity(), "当前网络不佳，连接服务器延迟，请切换网络或稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });

    }
    /*获取推荐视频数据*/
    private void gettuijianshipinshuju() {
        HashMap<String,String> map=new HashMap<>();
        Map<String,String> map1 = new HashMap<>();
        map1.put("Token",Quanjubianliang.token);
        Api.huoquzhuanjiaNewshuju(getActivity(), map, map1, "/api/expert/back_video", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {

                if (getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        Log.i("msg","contextjson1=="+contextjson1);
                        Gson gson=new Gson();
                        try {
                            BaseModel baseModel=gson.fromJson(contextjson1,BaseModel.class);
                            // The completion flag is set before the code check, so the HUD wait
                            // ends even when the server returns a non-200 code.
                            Tuijainzhaungtai=1;
                            tingzhiloding();
                            if (baseModel.getCode().equals("200")){
                                ZhuanJiaShiPinTuiJianModel zhuanJiaShiPinTuiJianModel=gson.fromJson(contextjson1,ZhuanJiaShiPinTuiJianModel.class);
                                // The carousel list is replaced outright. Hot videos are appended,
                                // which stays correct only because refresh empties
                                // zuixinkechenglist before calling this.
                                netImages.clear();
                                netImages.addAll(zhuanJiaShiPinTuiJianModel.getData().getIs_tui());
                                zuixinkechenglist.addAll(zhuanJiaShiPinTuiJianModel.getData().getIs_hot());
                                zuiXinKeChengAdapter.notifyDataSetChanged();
                                lunbo();
                            }
                        }catch (Exception e){
                            Tuijainzhaungtai=1;
                            tingzhiloding();
                            Toast.makeText(getActivity(), "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                if (getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        Tuijainzhaungtai=1;
                        tingzhiloding();
                        Toast.makeText(getActivity(), "当前网络不佳，连接服务器延迟，请切换网络或稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }
    /**
     * Clears the spinners only when both completion flags are 1. For example, if the video
     * response arrives first, this call does nothing; when the list response then sets
     * zhanjiazhuantai to 1, it dismisses the HUD, stops the swipe spinner and resets both flags to
     * 0, so the next refresh again waits for two responses.
     */
    private void tingzhiloding() {
        if (Tuijainzhaungtai==1&&zhanjiazhuantai==1) {

            if (hud != null) {
                hud.dismiss();
            }

            swipe_ly.setRefreshing(false);
            Tuijainzhaungtai=0;
            zhanjiazhuantai=0;
        }
    }

    /*获取最新视频适配器*/
    private void zuixinkecheng() {
        // Two-column grid with nested scrolling turned off, so it scrolls along with its parent
        // layout instead of on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
       zuiXinKeChengAdapter = new ZuiXinKeChengAdapter(getActivity());
        zuiXinKeChengAdapter.setList(zuixinkechenglist);
        recyclerView.setAdapter(zuiXinKeChengAdapter);
        zuiXinKeChengAdapter.setOnItemClickListener(new ZuiXinKeChengAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Opens playback for the tapped hot video, passing its id as "uid".
                Intent intent=new Intent(getActivity(),HuiFangBoFangNew.class);
                Log.i("msg","zuixinkechenglist.get(position).getId()=="+zuixinkechenglist.get(position).getId());
                intent.putExtra("uid",zuixinkechenglist.get(position).getId());
                startActivity(intent);
            }
        });
    }
    /**
     * Horizontal tab row with a 1dp spacing decoration. A tap selects a filter and reloads the
     * expert list from page 1 in mode 1.
     */
    private void shaixunliebiao(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shaixuanliebiao.setLayoutManager(linearLayoutManager);
        shaixuanliebiao.addItemDecoration(new Zhuanjiajianju(dpToPx(1),getActivity()));
        shaiXuanAdapter = new ShaiXuanAdapter(getActivity());
        shaiXuanAdapter.setList(shaixuanlist);
        shaixuanliebiao.setAdapter(shaiXuanAdapter);
        shaiXuanAdapter.setOnItemClickListener(new ShaiXuanAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Ignores taps while a list request is pending. Otherwise a second request would
                // append its page into the same list and bump num alongside the first.
                if (jilujiazai==0){
                    Toast.makeText(getActivity(), "正在加载数据中", Toast.LENGTH_SHORT).show();
                }else {
                    // The tab is marked selected and the filter stored before the network check,
                    // so the highlight and load-more filter change even when offline.
                    shaiXuanAdapter.setnum(position);
                    shaiXuanAdapter.notifyDataSetChanged();
                    Log.i("msg","shaixuanlist.get(position).getType()=="+shaixuanlist.get(position).getType());
                    jilushaixuanzhi=shaixuanlist.get(position).getType();
                    if (!IsInternet.isNetworkAvalible(getActivity())) {
                        IsInternet.checkNetwork(getActivity());
                        if (hud != null) {
                            hud.dismiss();
                        }
                        jilujiazai=1;
                    } else {
                        refreshLayout.setNoMoreData(false);
                        jilujiazai=0;
                        hud= KProgressHUD.create(getActivity())
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setCancellable(false)
                                .setAnimationSpeed(2)
                                .setDimAmount(0.5f)
                                .show();
                        // The distance tab can only run with coordinates. Without them it empties
                        // the list, clears the HUD and sends no request.
                        if (shaixuanlist.get(position).getType().equals("3")){
                            if (jingduzhi != null || weiduzhi != null){
                                num=1;
                                quanbuliebiaolist.clear();
                                quanbuJiangshiAdapter.notifyDataSetChanged();
                                getzhuanjialiebiaoshuju(shaixuanlist.get(position).getType(), jingduzhi, weiduzhi,1);
                            }else {
                                Toast.makeText(getActivity() ,"未获取到经纬度,请检查位置开关是否打卡和权限是否允许，否则定位功能无法使用,检查后请刷新重新获取定位", Toast.LENGTH_LONG).show();
                                quanbuliebiaolist.clear();
                                quanbuJiangshiAdapter.notifyDataSetChanged();
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                jilujiazai=1;
                            }
                        }else {
                            // Every other tab restarts at page 1 with "-1" coordinates.
                            num=1;
                            quanbuliebiaolist.clear();
                            quanbuJiangshiAdapter.notifyDataSetChanged();
                            getzhuanjialiebiaoshuju(shaixuanlist.get(position).getType(),"-1","-1",1);
                        }
                    }
                }
            }

        });
    }
   /**
    * Vertical expert list. A tap opens the detail screen with the expert's id as "uid" and name as
    * "name".
    */
   private void quanbuliebiao() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
       quanbuliebiao.setLayoutManager(linearLayoutManager);
        quanbuJiangshiAdapter = new QuanbuJiangshiAdapter(getActivity());
       quanbuJiangshiAdapter.setList(quanbuliebiaolist);
       quanbuliebiao.setAdapter(quanbuJiangshiAdapter);
        quanbuJiangshiAdapter.setOnItemClickListener(new QuanbuJiangshiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(getActivity(), ZhuanJiaXiangQiangNew.class);
                intent.putExtra("uid",quanbuliebiaolist.get(position).getId());
                intent.putExtra("name",quanbuliebiaolist.get(position).getExpert_name());
                startActivity(intent);

            }
        });
    }

    /*轮播的方法*/
    private void lunbo(){
        // Rebuilds the banner URL list from netImages and restarts the banner. It runs after each
        // successful video response.
        lunbolist.clear();
        for (int i=0;i<netImages.size();i++){
            lunbolist.add(netImages.get(i).getVideo_cover());
        }
        banner.setImages(lunbolist);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Images skip both the memory and disk caches, so each display loads from the
                // network and gets 2dp rounded corners.
                RequestOptions options=new RequestOptions();
                options.skipMemoryCache(true);

                options.diskCacheStrategy(DiskCacheStrategy.NONE);
                CornerTransform transformation = new CornerTransform(getActivity(), dip2px(getActivity(), 2));
                //四个角都绘制圆角
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(getActivity()).load((String) path).apply(options).transform(transformation).into(imageView);
            }
        });

        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens playback for the clicked carousel item, passing its id as "uid".
                Intent intent =new Intent(getActivity(),HuiFangBoFangNew.class);
                intent.putExtra("uid",netImages.get(position).getId());
                startActivity(intent);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        banner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }
    /**
     * Same rounding as dpToPx, but uses the given context's density. For example, 2dp at density 3
     * gives 6.5, which truncates to 6.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //获取状态栏高度
    public int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Looks up the platform dimen "status_bar_height" by name. onCreateView uses this static
     * version to size the spacer view.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * On Lollipop and above, content is laid out behind the status bar and the bar is drawn in a
     * transparent color. On KitKat it falls back to the translucent-status flag, and older
     * versions are left unchanged.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
