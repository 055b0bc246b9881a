/*
 * Builds a home screen made of several parts: a status-bar spacer, a four-column grid of eight
 * feature entries, a banner pager, two horizontal card lists, a vertical news list, a marquee line
 * and a province / score / batch query form. Data loads as a chain: getshengfen fetches the
 * province list first and, only on success, starts three parallel requests for the
 * banner-follow-news bundle, the local universities and the marquee. Each of those three sets one
 * completion flag when it succeeds, and the pull-to-refresh spinner stops once all three flags are
 * set or as soon as any request fails. Choices made on picker screens come back through
 * onActivityResult, which writes them both to the form's TextViews and to many static fields of
 * Quanjubianliang that other screens read. A "201" code from three of the requests opens the login
 * screen, and its result triggers the same full reload as a pull-to-refresh.
 */
package com.example.mykbd.Fill.C;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Evaluation.C.Dati;
import com.example.mykbd.Expert.C.Zhuanjiajianju;
import com.example.mykbd.Fill.Adapter.BenshengdaxueAdapter;
import com.example.mykbd.Fill.Adapter.ChadaxueAdapter;
import com.example.mykbd.Fill.Adapter.GaokaozixunAdapter;
import com.example.mykbd.Fill.Adapter.GuanzhuAdapter;
import com.example.mykbd.Fill.C.FenShuXianChaXun.FenShuXianTianBaoChaXun;
import com.example.mykbd.Fill.C.PiCiXian.PiCiXian1;
import com.example.mykbd.Fill.C.PiCiXian.PiCiXian2;
import com.example.mykbd.Fill.C.PiCiXian.Picixian3;
import com.example.mykbd.Fill.C.PiCiXian.Picixian4;
import com.example.mykbd.Fill.C.PiCiXian.XuanChengShi;
import com.example.mykbd.Fill.C.PiCiXian.XuanPiCi;
import com.example.mykbd.Fill.C.PiCiXianChaXun.PiCiXianChaXun;
import com.example.mykbd.Fill.C.WeiCiChaXun.WeiCiChaXun;
import com.example.mykbd.Fill.C.Xuanke.XuanKeShengFen;
import com.example.mykbd.Fill.C.ZhaoShengJiHua.ZhaoShengJiHua;
import com.example.mykbd.Fill.C.ZhaoShengZhangCheng.ZhaoShengZhangCheng;
import com.example.mykbd.Fill.M.BenshengdaxueModel;
import com.example.mykbd.Fill.M.GuanzhuZiXunBannerModel;
import com.example.mykbd.Fill.M.PaoMaDengModel;
import com.example.mykbd.Fill.M.TianBaoShengFenModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.News.NewsWebView;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the three GuanzhuAdapter button callbacks, so that each card in the follow list can
 * open up to three linked pages through onBt1, onBt2 and onBt3.
 */
public class FillFragment extends Fragment implements GuanzhuAdapter.InTtemBTListener1, GuanzhuAdapter.InTtemBTListener2, GuanzhuAdapter.InTtemBTListener3 {
    /**
     * Holds one map per grid entry, with key "tu" for the drawable id and key "zi" for the title.
     * It is built once in onCreateView, in index order, from the two arrays below.
     */
    private List<Map<String, Object>> wodeqianbaofenlist = new ArrayList<>();
    private RecyclerView recyclerView,recyclerView2,recyclerView3,recyclerView4;

    /**
     * Icon names are looked up by reflection on R.mipmap and paired with titles by index, and the
     * grid click handler switches on that same index. The icon array, the title array and the
     * handler must therefore stay aligned. For example, index 5 pairs "fia_bd_icon_7" with the
     * sixth title and opens ZhaoShengJiHua.
     */
    private String[] qianbaobufentitleArrtuArr= { "fia_bd_icon_1", "fia_bd_icon_2", "fia_bd_icon_3", "fia_bd_icon_4", "fia_bd_icon_5", "fia_bd_icon_7",  "fia_bd_icon_6",  "fia_bd_icon_8"};
    private String[] qianbaobufentitleArr = {"查大学", "找专业", "招生章程", "批次线", "位次查询", "招生计划", "专业解读", "职业介绍"};
    //省份
    private String[] shengfenArr = {"辽宁","安徽", "北京", "重庆", "福建", "广东", "广西", "甘肃", "贵州", "河北", "河南", "湖北", "湖南", "黑龙江", "海南", "江苏", "江西", "吉林", "宁夏", "内蒙古", "青海", "上海", "山东", "山西", "陕西", "四川", "天津", "新疆", "云南","浙江"};
    private OptionsPickerView mAddressPickerView;
    private View view;
    //顶部轮播相关
    private ViewPager gongkaiketuviewpager;
    //图片地址集合
    private List<GuanzhuZiXunBannerModel.DataBean.BannerBean> bannerlist = new ArrayList<>();
    //填充view数组
    private List views = new ArrayList<>();
    //关注信息
    private GuanzhuAdapter adapter;
    /**
     * Cards for the follow list, appended by the banner request and cleared at the start of each
     * refresh or after login.
     */
    private List<GuanzhuZiXunBannerModel.DataBean.FillFollowBean> guanzhulist = new ArrayList<>();
    //高考资讯
    private GaokaozixunAdapter zixunadapter;
    /**
     * News rows, filled by the same banner request, so they reload together with the banner and
     * follow lists.
     */
    private List<GuanzhuZiXunBannerModel.DataBean.NewsBean> gaokaozixunlist = new ArrayList<>();

    //本地大学
    private RelativeLayout cepingbutbuju;
    private RelativeLayout xuankebut;
    private BenshengdaxueAdapter benshengdaxueAdapter;
    /**
     * Local university cards, appended by getbenshengdaxueshuju. Item clicks read the cid from
     * this list by adapter position.
     */
    private List<BenshengdaxueModel.DataBean> bendidaxuelist = new ArrayList<>();
    private TextView cepingrenshu;
    private TextView daxueshu;
    /**
     * Shows only the title and time of the first marquee entry returned by the server.
     */
    private MarqueeTextView paomadeng;
    private List<String> aalist = new ArrayList<>();


   /**
    * Its spinner is the only loading indicator for the whole chain of requests, so every failure
    * path below turns it off explicitly.
    */
   SwipeRefreshLayout mSwipeLayout;
   //刷新的向几个有参数需要加载
   private int guanbishuaxinloding1=0;
   private int guanbishuaxinloding2=0;
   private int guanbishuaxinloding3=0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates without attaching to container, because the fragment manager attaches the
        // returned view itself.
        view = inflater.inflate(R.layout.fillfragment, container, false);

        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= 23) {
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR
            // switches the bar's icons to the dark style. The API 23 check is needed because the
            // light-bar flag exists only from API 23.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        zhuangtailanbeijing=view.findViewById(R.id.zhuangtailanbeijing);
        //设置状态栏高度
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity()));
        zhuangtailanbeijing.setLayoutParams(params);

        julitianshu=view.findViewById(R.id.julitianshu);
        chengshibianjibuju=view.findViewById(R.id.chengshibianjibuju);
        daxueshu=view.findViewById(R.id.daxueshu);
        cepingrenshu=view.findViewById(R.id.cepingrenshu);
        zongbuju=view.findViewById(R.id.zongbuju);
        paomadeng=view.findViewById(R.id.paomadeng);
        xuankebut=view.findViewById(R.id.xuankebut);
        // Opens XuanKeShengFen as a plain start; no result comes back to this fragment.
        xuankebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), XuanKeShengFen.class);
                startActivity(intent);

            }
        });
        //功能入口
        recyclerView2=view.findViewById(R.id.recyclerView2);
        //测评变布局
        cepingbutbuju=view.findViewById(R.id.cepingbutbuju);
        cepingbutbuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Dati.class);
                startActivity(intent);
            }
        });
        // With 4 columns and 8 entries, the grid shows two full rows.
        int nummm=4;
        GridLayoutManager manager=new GridLayoutManager(getActivity(), nummm);
        recyclerView2.setLayoutManager(manager);
        // Disables nested scrolling so that the grid does not take scroll gestures as a nested
        // child.
        recyclerView2.setNestedScrollingEnabled(false);
        // Inside onCreateView, including the listeners declared in it, this local name hides the
        // GuanzhuAdapter field that is also called adapter.
        ChadaxueAdapter adapter=new ChadaxueAdapter(getActivity());
        for (int i = 0; i < qianbaobufentitleArrtuArr.length; i++) {
            Map<String, Object> map = new HashMap<>();
            //放入资源的方法
            map.put("tu", getResId(qianbaobufentitleArrtuArr[i], R.mipmap.class));
            map.put("zi", qianbaobufentitleArr[i]);

            wodeqianbaofenlist.add(map);
        }
        adapter.setList(wodeqianbaofenlist);
        recyclerView2.setAdapter(adapter);
        // Positions follow the title array: 0 universities, 1 majors, 2 admission rules, 3 batch
        // lines, 4 rank lookup, 5 enrolment plans, 6 major guide, 7 careers. Only position 4
        // checks the form state before opening anything.
        adapter.setOnItemClickListener(new ChadaxueAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (position==0){
                    //查大学
                    Intent intent = new Intent(getActivity(), ChadaxueActivity.class);
                    startActivity(intent);
                }else if(position==1){
                    //专业查询
                    Intent intent = new Intent(getActivity(), Chazhuanyeshouye.class);
                    startActivity(intent);
                }else if(position==5){
                    //招生计划
                    Intent intent = new Intent(getActivity(), ZhaoShengJiHua.class);
                    startActivity(intent);
                }else if(position==2){
                    //招生章程
                    Intent intent = new Intent(getActivity(), ZhaoShengZhangCheng.class);
                    startActivity(intent);
                }else if(position==4){
                    //位次查询
                    //判断是否填写了分数和语科
                    //先判断省份
                    if ( chengshixianshi.getText().toString().equals("")){
                        Toast.makeText(getActivity(), "您还未选择省份", Toast.LENGTH_SHORT).show();
                    }else{
                        //判断分数
                        if( fenshuxianshi.getText().toString().equals("")){
                            //弹出确定弹框
                            new CircleDialog.Builder()
                                    .setMaxHeight(0.8f)
                                    .setCanceledOnTouchOutside(false)
                                    .setCancelable(false)
                                    .configDialog(params -> {
                                    })
                                    .setTitle("温馨提示")
                                    .configSubTitle(params -> {
                                        params.isShowBottomDivider = true;
                                    })
                                    .setText("请先填写分数和选科")
                                    .configText(params -> {
                                        // 17 is the value of Gravity.CENTER, so the message is
                                        // centred.
                                        params.gravity = 17;
                                    })
                                    .setNegative("取消", null)
                                    .setPositive("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Picks the score-entry screen by the province type
                                            // string stored in Quanjubianliang. Each branch waits
                                            // for result code 2, and a type that matches none of
                                            // the four strings opens nothing. Only the "12" branch
                                            // passes the previously stored subject and score as
                                            // extras.
                                            if(Quanjubianliang.shengfenleixing.equals("12")){
                                                Intent intent = new Intent(getActivity(), Picixian4.class);
                                                intent.putExtra("kemu", Quanjubianliang.fenshuxiantianbaoxuanke);
                                                intent.putExtra("fenshu", Quanjubianliang.fenshuxiantianbaofenshu);
                                                startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                                            }else if(Quanjubianliang.shengfenleixing.equals("312")){
                                                Intent intent = new Intent(getActivity(), PiCiXian1.class);
                                                startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                                            }else if(Quanjubianliang.shengfenleixing.equals("63")){
                                                Intent intent = new Intent(getActivity(), PiCiXian2.class);
                                                startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                                            }else if(Quanjubianliang.shengfenleixing.equals("73")){
                                                Intent intent = new Intent(getActivity(), Picixian3.class);
                                                startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                                            }
                                        }
                                    })
                                    .configPositive(params -> {
                                        params.backgroundColorPress = Color.RED;

                                    })
                                    .show(getActivity().getSupportFragmentManager());

                        }else{
                            //已经填写了 跳转位次
                            Intent intent = new Intent(getActivity(), WeiCiChaXun.class);
                            startActivity(intent);
                        }

                    }

                }else if(position==3){
                    //批次线
                    Intent intent = new Intent(getActivity(), PiCiXianChaXun.class);
                    startActivity(intent);
                }else if(position==6){
                    //专业解读
                    Intent intent = new Intent(getActivity(), ZhaunYeJieDu.class);
                    startActivity(intent);
                }else if(position==7){
                    //职业介绍
                    Intent intent = new Intent(getActivity(), ZhiYeJieShao.class);
                    startActivity(intent);
                }
            }
        });
        //轮播
        gongkaiketuviewpager=view.findViewById(R.id.gongkaiketuviewpager);
        //轮播宽度
        WindowManager wm =(WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        //屏幕宽度减去左右边距
        int kuandu =wm.getDefaultDisplay().getWidth()-2*dip2px(getActivity(),15);
        //根据比例设置高度
        float gaodu =kuandu/3.45f;
        //动态宽度
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) gaodu);
        // The same 15dp margins used in the width calculation, so the pager lines up with the
        // width it was measured for.
        params2.setMargins(dip2px(getActivity(), 15),0, dip2px(getActivity(), 15),0);
        gongkaiketuviewpager.setLayoutParams(params2);
        //大家都关注
        recyclerView=view.findViewById(R.id.recyclerView);
        // Sets up the three lists with empty data first. The network callbacks later append to the
        // same lists and notify the adapters.
        dajiadouguanzhu();
        //高考资讯
        recyclerView3=view.findViewById(R.id.recyclerView3);
        gaokaozixun();
        //本地大学
        recyclerView4=view.findViewById(R.id.recyclerView4);
        benshengdaxue();
        //加入swipe
        mSwipeLayout = view.findViewById(R.id.swipe_ly);
        // Both colours are the same, so the spinner arrow shows one colour.
        mSwipeLayout.setColorSchemeColors(Color.parseColor("#7289FF"), Color.parseColor("#7289FF"));
        // setDistanceToTriggerSync takes pixels, so a pull of 100 px triggers a refresh, which is
        // a shorter physical distance on denser screens.
        mSwipeLayout.setDistanceToTriggerSync(100);
        mSwipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        //判断是否有网络
        if (IsInternet.isNetworkAvalible(getActivity())) {
            getshengfen();

            //允许刷新
            mSwipeLayout.setRefreshing(true);
        }else {
            IsInternet.checkNetwork(getActivity());
            //结束刷新
            mSwipeLayout.setRefreshing(false);
        }
        //刷新监听
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.i("msg","登录重新进来了");
                //清空集合
                bannerlist.clear();
                //关注集合
                guanzhulist.clear();
                adapter.notifyDataSetChanged();
                //高考资讯
                gaokaozixunlist.clear();
                zixunadapter.notifyDataSetChanged();
                // Emptying the province list lets getshengfen refill it from scratch. The province
                // text on screen is left as it is, so the current choice survives the refresh.
                shengfenlist.clear();
                //本地大学集合清空
                bendidaxuelist.clear();
                benshengdaxueAdapter.notifyDataSetChanged();

                //判断是否有网络
                if (IsInternet.isNetworkAvalible(getActivity())) {

                    getshengfen();

                }else {
                    IsInternet.checkNetwork(getActivity());
                    //结束刷新
                    mSwipeLayout.setRefreshing(false);
                }

            }
        });

        //填报查询
        chengshibianjibuju=view.findViewById(R.id.chengshibianjibuju);
        fenshubianjibuju=view.findViewById(R.id.fenshubianjibuju);
        picibianjibuju=view.findViewById(R.id.picibianjibuju);
        chaxunbut=view.findViewById(R.id.chaxunbut);

        fenshuxianshi=view.findViewById(R.id.fenshuxianshi);
        picixianshi=view.findViewById(R.id.picixianshi);
        chengshixianshi=view.findViewById(R.id.chengshixianshi);

        //城市变动
        chengshibianjibuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(getActivity(), XuanChengShi.class);
                // Hands the picker the list object itself, not a copy. A refresh that clears
                // shengfenlist therefore also empties what Quanjubianliang.tianbaoshengfenjihe
                // refers to.
                Quanjubianliang.tianbaoshengfenjihe=shengfenlist;
                startActivityForResult(intent, REQUEST_CODE_ACTIVITY1);
            }
        });
        //分数变动
        fenshubianjibuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (chengshixianshi.getText().toString().equals("")){
                    Toast.makeText(getActivity(), "您还未选择省份", Toast.LENGTH_SHORT).show();
                }else{
                    if(Quanjubianliang.shengfenleixing.equals("12")){
                        Intent intent = new Intent(getActivity(), Picixian4.class);
                        intent.putExtra("kemu", Quanjubianliang.fenshuxiantianbaoxuanke);
                        intent.putExtra("fenshu", Quanjubianliang.fenshuxiantianbaofenshu);
                        startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                    }else if(Quanjubianliang.shengfenleixing.equals("312")){
                        Intent intent = new Intent(getActivity(), PiCiXian1.class);
                        startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                    }else if(Quanjubianliang.shengfenleixing.equals("63")){
                        Intent intent = new Intent(getActivity(), PiCiXian2.class);
                        startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                    }else if(Quanjubianliang.shengfenleixing.equals("73")){
                        Intent intent = new Intent(getActivity(), Picixian3.class);
                        startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                    }

                }

            }
        });
        //选择批次
        picibianjibuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chengshixianshi.getText().toString().equals("")){
                    Toast.makeText(getActivity(), "您还未选择省份", Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(getActivity(), XuanPiCi.class);
                    startActivityForResult(intent, REQUEST_CODE_ACTIVITY3);
                }

            }
        });

        //开始查询
        chaxunbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 //判断省份
                if (chengshixianshi.getText().toString().equals("")){
                    Toast.makeText(getActivity(), "您还未选择省份", Toast.LENGTH_SHORT).show();
                }else{
                    //判断分数
                    if( fenshuxianshi.getText().toString().equals("")){
                        //弹出确定弹框
                        new CircleDialog.Builder()
                                .setMaxHeight(0.8f)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .configDialog(params -> {
                                })
                                .setTitle("温馨提示")
                                .configSubTitle(params -> {
                                    params.isShowBottomDivider = true;
                                })
                                .setText("请先填写分数和选科")
                                .configText(params -> {
                                    params.gravity = 17;
                                })
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(Quanjubianliang.shengfenleixing.equals("12")){
                                            Intent intent = new Intent(getActivity(), Picixian4.class);
                                            intent.putExtra("kemu", Quanjubianliang.fenshuxiantianbaoxuanke);
                                            intent.putExtra("fenshu", Quanjubianliang.fenshuxiantianbaofenshu);
                                            startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                                        }else if(Quanjubianliang.shengfenleixing.equals("312")){
                                            Intent intent = new Intent(getActivity(), PiCiXian1.class);
                                            startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                                        }else if(Quanjubianliang.shengfenleixing.equals("63")){
                                            Intent intent = new Intent(getActivity(), PiCiXian2.class);
                                            startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                                        }else if(Quanjubianliang.shengfenleixing.equals("73")){
                                            Intent intent = new Intent(getActivity(), Picixian3.class);
                                            startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                                        }
                                    }
                                })
                                .configPositive(params -> {
                                    params.backgroundColorPress = Color.RED;

                                })
                                .show(getActivity().getSupportFragmentManager());

                    }else{
                        //判断批次
                        if(picixianshi.getText().toString().equals("")){
                            Toast.makeText(getActivity(), "您还未选择批次线", Toast.LENGTH_SHORT).show();
                        }else{
                            // The result screen returns a university count as request code 4,
                            // which fills daxueshu.
                            Intent intent = new Intent(getActivity(), FenShuXianTianBaoChaXun.class);
                            startActivityForResult(intent,REQUEST_CODE_ACTIVITY4);
                        }

                    }
                }

            }
        });

        return view;
    }

    /**
     * Loads the marquee text and is the third of the parallel requests, marking flag 3 when it
     * succeeds.
     */
    private void paomadengshuju() {
        Api.getpaomadeng(getActivity(), Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                // The activity is checked before posting and again inside the Runnable, because
                // the fragment can detach between the post and the run. A detached fragment would
                // make getActivity() return null for the Toast and the Intent.
                if (getActivity()==null){
                   return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        Log.i("msg", "contextjsonpaomadeng==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // The body is parsed twice: first into BaseModel to read the code,
                            // then into the full model. Malformed JSON, or a missing field that
                            // leads to a null dereference, ends in the catch below, which stops
                            // the spinner.
                            if (baseModel.getCode().equals("200")) {
                                guanbishuaxinloding3=1;
                                gunabishuaxinloding();
                                //内容
                                PaoMaDengModel dengModel = gson.fromJson(contextjson1, PaoMaDengModel.class);
                                // Joins the title and time with no separator. An empty data list
                                // makes get(0) throw, which shows the exception toast.
                                paomadeng.setText(dengModel.getData().get(0).getTitle()+dengModel.getData().get(0).getCreate_time());

                            } else if (baseModel.getCode().equals("201")) {
                                mSwipeLayout.setRefreshing(false);
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                //跳转登录
                                Intent intent = new Intent(getActivity(), Denglu2.class);
                                startActivityForResult(intent, REQUEST_CODE_ACTIVITY5);
                            } else {
                                mSwipeLayout.setRefreshing(false);
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            mSwipeLayout.setRefreshing(false);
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

                        mSwipeLayout.setRefreshing(false);
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
    }

    /**
     * Request codes used by onActivityResult: 1 province picker, 2 score entry, 3 batch picker, 4
     * query result, 5 login.
     */
    private final int REQUEST_CODE_ACTIVITY1 = 1;
    private final int REQUEST_CODE_ACTIVITY2 = 2;
    private final int REQUEST_CODE_ACTIVITY3 = 3;
    private final int REQUEST_CODE_ACTIVITY4 = 4;
    private final int REQUEST_CODE_ACTIVITY5 = 5;
    //填报省份
    private List<TianBaoShengFenModel.DataBean.ProvinceBean> shengfenlist=new ArrayList<>();
    private RelativeLayout diqumingbuju,chengshibianjibuju,fenshubianjibuju,picibianjibuju;
    private RelativeLayout zongbuju;
    private int index=1;
   //天宝界面的城市
    private TextView chengshixianshi;
    //分数线查询
    private TextView fenshuxianshi;
   //批次标识
    private int pici=0;
    //批次查询
    private TextView picixianshi;
    //天宝查询
    private Button chaxunbut;

    //距离填报日历
    private TextView julitianshu;
    //状态栏背景
    private View zhuangtailanbeijing;

    private BaseCircleDialog dialogFragment;



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==Activity.RESULT_OK){
            switch  (requestCode){
                case REQUEST_CODE_ACTIVITY1:
                    //城市名字
                    String shengfenname=data.getStringExtra("shengfenname");
                    //城市id
                    String shengfenid=data.getStringExtra("shengfenid");
                    //城市地区类型
                    String shengfenleixing=data.getStringExtra("shengfenleixing");
                    chengshixianshi.setText(shengfenname);
                    Log.i("msg","shengfenname"+shengfenname);
                    Log.i("msg","shengfenid"+shengfenid);
                    Log.i("msg","shengfenleixing"+shengfenleixing);
                    Log.i("msg","省份重新进来了");

                    //存入到单例
                    Quanjubianliang.tianbaocity=shengfenname;
                    Quanjubianliang.shengfenleixing=shengfenleixing;
                    Quanjubianliang.shengfenid=shengfenid;
                    //存入sp
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).edit();
                    editor.putString("chengshi",shengfenname);
                    editor.commit();

                    //清空分数线和批次线  因为选择省份后需要在重新选择
                    fenshuxianshi.setText("");
                    picixianshi.setText("");

                    Quanjubianliang.tianbaofenshu="";
                    Quanjubianliang.tianbaoxuanke="";
                    Quanjubianliang.tianbaofenshuxianxuanke="";
                    Quanjubianliang.tianbaofenshuxianfenshu="";
                    Quanjubianliang.tianbaoyuanxiaofenshuxianxuanke="";
                    Quanjubianliang.tianbaoyuanxiaofenshuxianfenshu="";
                    Quanjubianliang.tianbaofenxuanke="";
                    Quanjubianliang.tianbaofenfenshu="";
                    Quanjubianliang.fenshuxiantianbaoxuanke="";
                    Quanjubianliang.fenshuxiantianbaofenshu="";

                    //分数变化了  批次也要清空  因为原来的批次可能没有办法填报
                    picixianshi.setText("");
                    Quanjubianliang.tianbaopici="";
                    Quanjubianliang.tianbaofenshuxianpici="";
                    Quanjubianliang.tianbaoyuanxiaofenshuxianpici="";
                    Quanjubianliang.tianbaofenpici="";
                    Quanjubianliang.fenshuxiantianbaopici="";

                    // The university count belonged to the previous query, so it is blanked
                    // together with the form.
                    daxueshu.setText("");

                    break;
                // The result must carry "xuanzhongpici". A missing extra gives null, and the
                // equals call below would throw before anything is stored.
                case REQUEST_CODE_ACTIVITY2:
                    //选科名字
                    String yixuankemu=data.getStringExtra("yixuankemu");
                    String fenshu=data.getStringExtra("fenshu");
                    //选择批次回调过来
                    String xuanzhongpici=data.getStringExtra("xuanzhongpici");
                    // An empty batch only triggers a toast. The score, subject and empty batch are
                    // still written below, so the query button later stops at the batch check.
                    if (xuanzhongpici.equals("")){
                        Toast.makeText(getActivity(), "您没有可报批次", Toast.LENGTH_SHORT).show();
                    }
                    Log.i("msg","yixuankemu"+yixuankemu);
                    Log.i("msg","fenshu"+fenshu);
                    Log.i("msg","分数重新进来了");
                    // Shows the score with the subjects in brackets: a score "560" with subjects
                    // "A,B" displays as "560(A,B)".
                    fenshuxianshi.setText(fenshu+"("+yixuankemu+")");
                    //数据存一下 每次判断
                    Quanjubianliang.tianbaofenshu=fenshu;
                    Quanjubianliang.tianbaoxuanke=yixuankemu;
                    Quanjubianliang.tianbaofenshuxianxuanke=yixuankemu;
                    Quanjubianliang.tianbaofenshuxianfenshu=fenshu;
                    Quanjubianliang.tianbaoyuanxiaofenshuxianxuanke=yixuankemu;
                    Quanjubianliang.tianbaoyuanxiaofenshuxianfenshu=fenshu;
                    Quanjubianliang.tianbaofenxuanke=yixuankemu;
                    Quanjubianliang.tianbaofenfenshu=fenshu;
                    Quanjubianliang.fenshuxiantianbaoxuanke=yixuankemu;
                    Quanjubianliang.fenshuxiantianbaofenshu=fenshu;
                    picixianshi.setText(xuanzhongpici);
                    //批次线数据
                    Quanjubianliang.tianbaopici=xuanzhongpici;
                    Quanjubianliang.tianbaofenshuxianpici=xuanzhongpici;
                    Quanjubianliang.tianbaoyuanxiaofenshuxianpici=xuanzhongpici;
                    Quanjubianliang.tianbaofenpici=xuanzhongpici;
                    Quanjubianliang.fenshuxiantianbaopici=xuanzhongpici;

                    break;
                // Changes only the batch, in the display and in all five global batch copies; the
                // score stays as it was.
                case REQUEST_CODE_ACTIVITY3:
                    //批次名字
                    String picizhi=data.getStringExtra("picizhi");
                    Log.i("msg","picizhi"+picizhi);
                    Log.i("msg","批次重新进来了");
                     //批次的值
                    picixianshi.setText(picizhi);
                    Quanjubianliang.tianbaopici=picizhi;
                    Quanjubianliang.tianbaofenshuxianpici=picizhi;
                    Quanjubianliang.tianbaoyuanxiaofenshuxianpici=picizhi;
                    Quanjubianliang.tianbaofenpici=picizhi;
                    Quanjubianliang.fenshuxiantianbaopici=picizhi;

                    break;
                // Shows the count exactly as the query screen returned it, with no formatting.
                case REQUEST_CODE_ACTIVITY4:
                    String daxueshuliang = data.getStringExtra("daxueshuliang");
                    Log.i("msg","daxueshuliang"+daxueshuliang);
                    daxueshu.setText(daxueshuliang);
                    Log.i("msg","大学数重新进来了");
                    break;
                // After login, the page reloads exactly as a pull-to-refresh does, but
                // setRefreshing(true) is called here because no gesture has shown the spinner.
                case REQUEST_CODE_ACTIVITY5:
                    Log.i("msg","登录重新进来了");
                    //清空集合
                    bannerlist.clear();
                    //关注集合
                    guanzhulist.clear();
                    adapter.notifyDataSetChanged();
                    //高考资讯
                    gaokaozixunlist.clear();
                    zixunadapter.notifyDataSetChanged();
                    shengfenlist.clear();
                    //本地大学集合清空
                    bendidaxuelist.clear();
                    benshengdaxueAdapter.notifyDataSetChanged();

                    //判断是否有网络
                    if (IsInternet.isNetworkAvalible(getActivity())) {


                        getshengfen();

                        //允许刷新
                        mSwipeLayout.setRefreshing(true);
                    }else {
                        IsInternet.checkNetwork(getActivity());
                        //结束刷新
                        mSwipeLayout.setRefreshing(false);
                    }
                    break;
            }
        }
    }
    //三个接口都加载完成后结束刷新
    private void gunabishuaxinloding() {
        // Stops the spinner only when all three flags are 1. For example, banner and marquee done
        // with the universities still loading gives 1, 0, 1, so the spinner keeps running.
        if (guanbishuaxinloding1==1&&guanbishuaxinloding2==1&&guanbishuaxinloding3==1){
            mSwipeLayout.setRefreshing(false);
        }
    }

    /**
     * Loads the local university cards and is the second parallel request, marking flag 2 when it
     * succeeds.
     */
    private void getbenshengdaxueshuju() {
        Api.getbenshengdaxueshuju(getActivity(), Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                if (getActivity()==null){
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        Log.i("msg", "contextjson1benshneg==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                // The flag is set before the list is parsed. If parsing then
                                // throws, the catch still stops the spinner, so the spinner never
                                // hangs on this path.
                                guanbishuaxinloding2=1;
                                gunabishuaxinloding();
                                BenshengdaxueModel benshengdaxueModel = gson.fromJson(contextjson1, BenshengdaxueModel.class);
                                //存起来
                                bendidaxuelist.addAll(benshengdaxueModel.getData());
                                benshengdaxueAdapter.notifyDataSetChanged();

                            } else if (baseModel.getCode().equals("201")) {
                                mSwipeLayout.setRefreshing(false);
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                //跳转登录
                                Intent intent=new Intent(getActivity(), Denglu2.class);
                                startActivityForResult(intent, REQUEST_CODE_ACTIVITY5);
                            } else {
                                mSwipeLayout.setRefreshing(false);
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            mSwipeLayout.setRefreshing(false);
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

                        mSwipeLayout.setRefreshing(false);
                        Toast.makeText(getActivity(), "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
    }

    //获取省份
    private void getshengfen() {
        // Resets all three flags at the start of every load, so flags left over from an earlier
        // load cannot stop the spinner early.
        guanbishuaxinloding1=0;
        guanbishuaxinloding2=0;
        guanbishuaxinloding3=0;
        Api.gettianaboshengfen(getActivity(), Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                if (getActivity()==null){
                   return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()==null){return;}
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                // This is the success path of the first request. It fills the
                                // province list and, if no province is shown yet, makes its first
                                // entry the current province, both in Quanjubianliang and in the
                                // "city" preferences. Only
                                // after that does it start the banner, local-university and
                                // marquee requests. If this request fails, none of those three
                                // start.
                                TianBaoShengFenModel tianBaoShengFenModel = gson.fromJson(contextjson1, TianBaoShengFenModel.class);

                                //距离天数
                                julitianshu.setText(  "距离高考还有：" +tianBaoShengFenModel.getData().getTime()+"天");
                                //省份list集合
                                shengfenlist.addAll(tianBaoShengFenModel.getData().getProvince());
                                //默认用第一个省份
                                if (chengshixianshi.getText().toString().equals("")) {
                                    // The province text is empty only on the first successful
                                    // load. Later loads keep the user's province and leave the
                                    // global province fields untouched.
                                    chengshixianshi.setText(shengfenlist.get(0).getProvince());
                                    // An empty province list makes get(0) throw, which lands in the
                                    // catch and shows the exception toast. A province the user
                                    // already picked is kept on refresh.
                                    Quanjubianliang.tianbaocity=shengfenlist.get(0).getProvince();
                                    //用第一个的类型去请求省份
                                    Quanjubianliang.shengfenleixing=shengfenlist.get(0).getPattern();
                                    Quanjubianliang.shengfenid=shengfenlist.get(0).getId();
                                    //获取该省份的最高分和最低分
                                    Quanjubianliang.zuigaofen =shengfenlist.get(0).getHighest_score();
                                    // The highest and lowest scores are stored only here, from the
                                    // first province. Picking a different province in
                                    // onActivityResult does not update them.
                                    Quanjubianliang.zuidifen =shengfenlist.get(0).getLowest_score();
                                    //存入sp
                                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("city", Context.MODE_PRIVATE).edit();
                                    editor.putString("chengshi",shengfenlist.get(0).getProvince());
                                    editor.commit();
                                }
                                //判断是否有网络
                                if (IsInternet.isNetworkAvalible(getActivity())) {
                                    //轮播 关注 高考资讯
                                    getgaokaozixunBannerShujuhuoqu();
                                    //本省大学
                                    getbenshengdaxueshuju();
                                    //跑马灯创建
                                    paomadengshuju();
                                }else {
                                    // The province part has already been applied at this point;
                                    // only the three follow-up requests are skipped while no
                                    // network is reported.
                                    IsInternet.checkNetwork(getActivity());
                                    //结束刷新
                                    mSwipeLayout.setRefreshing(false);
                                }

                            } else if (baseModel.getCode().equals("201")) {
                                // On "201" none of the three follow-up requests start, so the page
                                // stays empty until login succeeds and result code 5 reloads it.
                                mSwipeLayout.setRefreshing(false);
                                Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                //跳转登录
                                Intent intent=new Intent(getActivity(), Denglu2.class);
                                startActivityForResult(intent, REQUEST_CODE_ACTIVITY5);
                            } else {
                                mSwipeLayout.setRefreshing(false);
                                Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            mSwipeLayout.setRefreshing(false);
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
                        mSwipeLayout.setRefreshing(false);
                        Toast.makeText(getActivity(),  "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
    }

//轮播图 大家关注和高考资讯
private void getgaokaozixunBannerShujuhuoqu() {
     // Sent without the token, unlike the other requests. It checks only for "200", so every other
     // code, "201" included, gets the generic failure toast instead of the login screen.
     Api.getgoakaoguanzhuzixunbanner(getActivity(), new Api.OnResponseListener() {
         @Override
         public void onResponse(String contextjson1) {
             if (getActivity()==null){
                 return;
             }
             getActivity().runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                     if(getActivity()==null){return;}
                     Log.i("msg", "contextjson1==" + contextjson1);
                     try {
                         Gson gson = new Gson();
                         BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                         if (baseModel.getCode().equals("200")) {
                             // Marks flag 1 before the three lists are filled, for the same reason
                             // as the other requests: the catch below still stops the spinner if a
                             // later step throws.
                             guanbishuaxinloding1=1;
                             gunabishuaxinloding();
                             GuanzhuZiXunBannerModel guanzhuZiXunBannerModel = gson.fromJson(contextjson1, GuanzhuZiXunBannerModel.class);
                             //轮播
                             bannerlist.addAll(guanzhuZiXunBannerModel.getData().getBanner());
                             //轮播用
                             banner();
                             //关注
                             guanzhulist.addAll(guanzhuZiXunBannerModel.getData().getFill_follow());
                             // Follow cards and news rows come from the same response as the
                             // banner, so a failure here leaves all three sections empty.
                             adapter.notifyDataSetChanged();
                             //高考资讯
                             gaokaozixunlist.addAll(guanzhuZiXunBannerModel.getData().getNews());
                             zixunadapter.notifyDataSetChanged();

                             // The displayed count is the server's assess_num plus 80000. For
                             // example, 150 from the server shows as "80150人使用".
                             int  xvniceping=80000+guanzhuZiXunBannerModel.getData().getAssess_num();
                             String jiuqiucepingrenshu=String.valueOf(xvniceping);
                             //测评人数
                             cepingrenshu.setText(jiuqiucepingrenshu+"人使用");

                         } else {
                             mSwipeLayout.setRefreshing(false);
                             Toast.makeText(getActivity(), "请求数据失败", Toast.LENGTH_SHORT).show();
                         }
                     } catch (Exception e) {
                         mSwipeLayout.setRefreshing(false);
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

                     mSwipeLayout.setRefreshing(false);
                     Toast.makeText(getActivity(),  "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();

                 }
             });
         }
     });
}

 //轮播图
    private void banner() {
        // Rebuilds every banner page from bannerlist, so the caller must fill bannerlist before
        // calling. An empty list gives a pager with zero pages.
        Log.i("msg","bannerlist.size()=="+bannerlist.size());
        // Clearing views first keeps pages from a previous load from staying behind the new ones.
        views.clear();
        for (int i = 0; i < bannerlist.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            // FIT_XY stretches each image to the page size, and the pager height was already fixed
            // to the 3.45:1 ratio in onCreateView.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            //加圆角
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(dpToPx(5)));
            Log.i("msg","bannerlist.get(i).getImages()"+bannerlist.get(i).getImages());
            // Glide loads each URL asynchronously into its ImageView, with corners rounded to 5dp
            // converted by dpToPx.
            Glide.with(getActivity()).load(bannerlist.get(i).getImages()).apply(options).into(imageView);
            //添加到数组 填充数据
            views.add(imageView);
        }
        // A new adapter is set on every call, so the pager rebuilds its pages from the refreshed
        // views list.
        MyAdapter adapter = new MyAdapter();
        gongkaiketuviewpager.setAdapter(adapter);
    }
//适配器
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows views, so it changes only when banner() rebuilds that list
            // and sets a new adapter.
            return views.size();
        }

        /**
         * @param container 可以理解成ViewPager
         * @param position  position表示当前要设置的view的位置
         * @return
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            //给container添加view
            //先获取view
            View view = (View) views.get(position);
            //通过此方法监听点击轮播图
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("msg", "position==bbcc==" + position);

                }
            });
            // Each ImageView can have only one parent. destroyItem removes it from the container
            // so that a later instantiateItem can add the same view again.
            container.addView(view);
            //重写此方法时，返回的值就是此方法的返回值
            return view;
        }

        /**
         * @param container 可以理解成ViewPager
         * @param position  position表示当前要设置的view的位置
         * @param object    表示创建Adapter的抽象方法的返回值
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //移除对应的view
            container.removeView((View) object);
        }

        /**
         * @param view   表示进行展示的view
         * @param object 表示创建Adapter的抽象方法的返回值
         * @return
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            //如果传递所有的view和返回的object值比较，形同的话就返回true
            return view == object;
        }

    }
//大家都关注
private void dajiadouguanzhu() {
    // Horizontal follow list. Its three button callbacks are routed to this fragment through the
    // setBTlistener calls below.
    LinearLayoutManager manager=new LinearLayoutManager(getActivity());
    manager.setOrientation(RecyclerView.HORIZONTAL);
    recyclerView.setLayoutManager(manager);
    //添加间隔
    recyclerView.addItemDecoration(new Guanzhujinaju(dpToPx(8),getActivity()));
    adapter=new GuanzhuAdapter(getActivity());
    adapter.setList(guanzhulist);
    recyclerView.setAdapter(adapter);
    // The fragment registers itself for all three buttons; onBt1, onBt2 and onBt3 each read a
    // fixed slot of the card's inner list.
    adapter.setBTlistener1(FillFragment.this);
    adapter.setBTlistener2(FillFragment.this);
    adapter.setBTlistener3(FillFragment.this);
}
/**
 * Reads the card at position, not parentPosition, and then slot 0 of its inner list; a card with
 * an empty inner list makes get(0) throw. Opens the URL in NewsWebView with type "4".
 */
@Override
public void onBt1(int parentPosition,int position) {
    Log.i("msg","but1");
    // 按钮解析
    Log.i("msg", "uid==aa="+guanzhulist.get(position).getList().get(0).getId());
    //跳转
    Intent intent=new Intent(getActivity(), NewsWebView.class);
    intent.putExtra("url",guanzhulist.get(position).getList().get(0).getFollow_url());
    intent.putExtra("id",guanzhulist.get(position).getList().get(0).getId());
    intent.putExtra("type","4");
    startActivity(intent);
}
/**
 * Same as onBt1, but uses slot 1, so the card's inner list needs at least two entries.
 */
@Override
public void onBt2(int parentPosition, int position) {
    Log.i("msg","but2");
    // 按钮解析
    Log.i("msg", "uid==aa="+guanzhulist.get(position).getList().get(1).getId());
    //跳转
    Intent intent=new Intent(getActivity(), NewsWebView.class);
    intent.putExtra("url",guanzhulist.get(position).getList().get(1).getFollow_url());
    intent.putExtra("id",guanzhulist.get(position).getList().get(1).getId());
    intent.putExtra("type","4");
    startActivity(intent);
}
/**
 * Same as onBt1, but uses slot 2, so the card's inner list needs at least three entries.
 */
@Override
public void onBt3(int parentPosition, int position) {
    Log.i("msg","but3");
    // 按钮解析
    Log.i("msg", "uid==aa="+guanzhulist.get(position).getList().get(2).getId());
    //跳转
    Intent intent=new Intent(getActivity(), NewsWebView.class);
    intent.putExtra("url",guanzhulist.get(position).getList().get(2).getFollow_url());
    intent.putExtra("id",guanzhulist.get(position).getList().get(2).getId());
    intent.putExtra("type","4");
    startActivity(intent);
}

//本地大学
private void benshengdaxue() {
    // Horizontal list of local universities, with a 1dp item decoration; a tap opens the detail
    // screen for that row.
    LinearLayoutManager manager=new LinearLayoutManager(getActivity());
    manager.setOrientation(RecyclerView.HORIZONTAL);
    recyclerView4.setLayoutManager(manager);
    //添加间隔
    recyclerView4.addItemDecoration(new Zhuanjiajianju(dpToPx(1),getActivity()));
    benshengdaxueAdapter=new BenshengdaxueAdapter(getActivity());
    benshengdaxueAdapter.setList(bendidaxuelist);
    recyclerView4.setAdapter(benshengdaxueAdapter);
    benshengdaxueAdapter.setOnItemClickListener(new BenshengdaxueAdapter.OnItemClickListener() {
        @Override
        public void onClick(int position) {

            // Passes the university's cid to DaxuexiangqingActivity, read from bendidaxuelist by
            // the same position the adapter reports.
            Intent intent=new Intent(getActivity(), DaxuexiangqingActivity.class);
            intent.putExtra("cid",bendidaxuelist.get(position).getCId());
            startActivity(intent);
        }
    });
}
//高考资讯RecyclerView
private void gaokaozixun () {
    // Vertical news list. Its layout manager refuses vertical scrolling, so the list does not
    // scroll by itself, and nested scrolling is switched off as well.
    LinearLayoutManager manager = new LinearLayoutManager(getActivity()){
        //禁止滑动
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };
    recyclerView3.setNestedScrollingEnabled(false);
    manager.setOrientation(RecyclerView.VERTICAL);
    recyclerView3.setLayoutManager(manager);
    zixunadapter = new GaokaozixunAdapter(getActivity());
    zixunadapter.setList(gaokaozixunlist);
    recyclerView3.setAdapter(zixunadapter);
    zixunadapter.setOnItemClickListener(new GaokaozixunAdapter.OnItemClickListener() {
        @Override
        public void onClick(int position) {
            Log.i("msg", "uid==aa="+gaokaozixunlist.get(position).getId());
            //跳转
            Intent intent=new Intent(getActivity(), NewsWebView.class);
            // News items open in the same NewsWebView as the follow cards, but with type "3"
            // instead of "4".
            intent.putExtra("url",gaokaozixunlist.get(position).getNews_url());
            intent.putExtra("id",gaokaozixunlist.get(position).getId());
            intent.putExtra("type","3");
            startActivity(intent);
        }
    });

}
    /**
     * dp(dip)转换成px
     * 是dp转换px
     *
     */
    public static int dpToPx(float dp) {
        // Uses the system density from Resources.getSystem() and adds 0.5 before truncating to
        // round. For example, 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14 px.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * metrics.density + 0.5f);
        return px;
    }
    //简单反射
    public static int getResId(String variableName, Class<?> c) {
        // Looks up a public static int field by name, for example "fia_bd_icon_1" on R.mipmap, and
        // returns its value as a resource id.
        try {
            Field idField = c.getDeclaredField(variableName);
            // The field is static, so the object passed to getInt is ignored; any argument would
            // give the same value.
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            // A missing field or a failed access returns -1 after printing the stack trace, and
            // the caller uses that as the drawable id.
            return -1;
        }
    }
    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Reads the platform's "status_bar_height" dimension. If that resource is not found, its
        // id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(resourceId);
    }
    //当隐藏改变的回调
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the fragment is shown or hidden, for example through show or hide in a
        // transaction. The window flags belong to the activity, so they are applied again each
        // time this fragment becomes visible.
        super.onHiddenChanged(hidden);
        Log.i("msg","hidden2"+hidden);
        if (!hidden){
            // The order matters: setSystemUiVisibility replaces the whole flag set, so on API 23
            // and above the call below overwrites LAYOUT_STABLE from setStatusBarFullTransparent
            // with LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR.
            setStatusBarFullTransparent();
            if (Build.VERSION.SDK_INT >= 23) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * 设置状态栏全透明
     */
    protected void setStatusBarFullTransparent() {
        // Makes the status bar fully transparent so the page draws under it. On API 21 and above
        // this is done with a transparent bar colour; on API 19 and 20 the translucent flag is the
        // only option.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getActivity().getWindow();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // LAYOUT_STABLE keeps the content insets the same when system bars change visibility,
            // and LAYOUT_FULLSCREEN extends the layout under the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor takes effect only while the window draws the system bar
            // backgrounds, which is why this flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //最后设置状态栏的颜色，透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            Window window = getActivity().getWindow();//设置透明状态栏,这样才能让 ContentView 向上
            // Before API 21 there is no setStatusBarColor, so the translucent flag is the only way
            // to let content extend under the bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    //dp转px
    public static int dip2px(Context context,float dpValue)
    {
        // Unlike dpToPx, this uses the given context's density. For example, 15dp at density 3
        // gives 45 + 0.5 = 45.5, which becomes 45 px.
        final float scale=context.getResources().getDisplayMetrics().density;
        return (int)(dpValue*scale+0.5f);
    }
}
