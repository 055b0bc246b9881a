/*
 * Activity that shows one college's data on three swipeable pages: college score lines, major
 * score lines and the enrollment plan. Each page is fetched through Api with the province, subject
 * and college id passed in the Intent. onCreate reads the extras, builds the pages in initView,
 * fires the three requests when a network is present, and then attaches the pager adapter. Each
 * response is parsed with Gson on the UI thread into a field list that backs a RecyclerView
 * adapter. The major and plan pages keep the full response rows in a cache list and show only the
 * rows matching a group chosen from an "&"-separated string. picker opens a wheel picker whose
 * code decides whether a choice refilters from the cache or changes kemu or year and refetches.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.mykbd.Api.Api;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Adapter.WenLiYuanXiaoFenShuXianAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Adapter.WenlizhaoshengjiahuanewAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Adapter.WenlizhuanyefenshuxianAdapter;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model.WenLiYuanXiaoFenShuXianModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model.WenLiZhaoShengJiHuaModel;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.Model.WenlizhuanyefenshuxianModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * kemu and year are read by every later request, so a choice made on one page also affects what
 * the other pages request next.
 */
public class WenLiZhaoShengJiaHua extends AppCompatActivity {
    private ViewPager viewpager;
    private RelativeLayout yuanxianfenshuxianbut,zhuanyefenshuxianbut,zhaoshengjihuabut,zongbuju;
    private TextView yuanxiaofenshuxian,zhuanyefenshuxian,zhaoshengjihua,daxuename;
    private View dihengxian1,dihengxian2,dihengxian3;
    private ImageView fanhuibut;
    /**
     * Holds the three inflated pages in the order initView appends them; pager positions 0, 1 and
     * 2 and all tab styling code assume this order.
     */
    private List<View> views = new ArrayList<>();
    private WenLiYuanXiaoFenShuXianAdapter wenLiYuanXiaoFenShuXianAdapter;
    private WenlizhuanyefenshuxianAdapter wenlizhuanyefenshuxianAdapter;
    private WenlizhaoshengjiahuanewAdapter wenlizhaoshengjiahuanewAdapter;
    /**
     * Subject options for the three subject pickers (codes 11, 22, 32); the picker returns an
     * index into this list.
     */
    private List<String> kemulist = new ArrayList<>();
    /**
     * Rows shown on the college page; responses append to it, so picker code 11 clears it before
     * each refetch.
     */
    private List<WenLiYuanXiaoFenShuXianModel.CListBean>yuanxiaofenshuxianlist=new ArrayList<>();
    /**
     * Rows shown on the major page: only those cached rows whose C_name followed by C_attribute
     * equals the selected group string.
     */
    private List<WenlizhuanyefenshuxianModel.ZListBean>zhuanyefenshuxianlist=new ArrayList<>();
    /**
     * Only year is initialised, to an empty string, and that empty value is sent with every
     * major-score request until the year picker sets it; the others stay null until onCreate reads
     * the Intent.
     */
    private String kemu,morenxuan,daxuenamezhi,daxuecid,shengfen,pgroupid,leixing,year="";
    private TextView kemuxianshi;
    /**
     * Replaced by a newly built picker on every picker call, so it only ever refers to the most
     * recent one.
     */
    private OptionsPickerView mAddressPickerView;
    /**
     * Created only when morenxuan is "2" and stays null otherwise, which is why every dismiss is
     * null-checked; hud2 below is the same for "1".
     */
    private KProgressHUD hud;
    private KProgressHUD hud2;
    /**
     * Year options for picker code 21, rebuilt from each major-score response and empty until the
     * first one arrives.
     */
    private List<String>nianfenlist=new ArrayList<>();
    private TextView nianfenxianshi,fxgroupxianshi,zhuanyekemuxianshi;
    /**
     * Group options for the major page, rebuilt from each response's FxGroup string.
     */
    private List<String>fxGrouplist=new ArrayList<>();
    /**
     * Full, unfiltered rows of the last major-score response; picker code 23 refilters from this
     * without a new request.
     */
    private List<WenlizhuanyefenshuxianModel.ZListBean>cunshuhuanyefenshuxianlist=new ArrayList<>();
    private TextView zhaoshengjihuanianfenxianshi,zhaoshengjihuafxgroupxianshi,zhaoshengjihuazhuanyekemuxianshi;
    /**
     * Visible plan rows, filtered from cunchuwenlizhaoshengjiahualist below in the same way as the
     * major page.
     */
    private List<WenLiZhaoShengJiHuaModel.ZListBean>wenlizhaoshengjiahualist=new ArrayList<>();
    private List<WenLiZhaoShengJiHuaModel.ZListBean>cunchuwenlizhaoshengjiahualist=new ArrayList<>();
    /**
     * Group options for the plan page (picker code 33), filled by zhaoshengjihuashuju.
     */
    private List<String>fxGrouplist2=new ArrayList<>();
    /**
     * Placeholder view at the top of the layout, sized to the status bar height in onCreate.
     */
    private View zhuangtailanbeijing;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.wenlizhaoshengjiahua);
        // On API 23 and up the next call replaces the flags set by setStatusBarFullTransparent:
        // LAYOUT_STABLE is dropped and dark status-bar icons are requested.
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing=this.findViewById(R.id.zhuangtailanbeijing);
        // Content is laid out under the transparent status bar, so this placeholder gets the bar's
        // height to push the header below it.
        LinearLayout.LayoutParams LP1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(LP1);
        //获取意图传递过来的值
        Intent intent=getIntent();
        // getStringExtra returns null for any missing key; these values go to the Api calls and
        // labels unchanged.
        daxuenamezhi=intent.getStringExtra("daxuename");
        daxuecid=intent.getStringExtra("daxuecid");
        kemu=intent.getStringExtra("kemu");
        shengfen=intent.getStringExtra("shengfen");
        pgroupid=intent.getStringExtra("pgroupid");
        leixing=intent.getStringExtra("leixing");
        morenxuan=intent.getStringExtra("morenxuan");
        Log.i("msg","daxuenamezhi"+daxuenamezhi);
        Log.i("msg","daxuecid"+daxuecid);
        Log.i("msg","kemu"+kemu);
        Log.i("msg","shengfen"+shengfen);
        Log.i("msg","pgroupid"+pgroupid);
        Log.i("msg","leixing"+leixing);
        Log.i("msg","morenxuan"+morenxuan);
        yuanxianfenshuxianbut=(RelativeLayout)findViewById(R.id.yuanxianfenshuxianbut);
        zhuanyefenshuxianbut=(RelativeLayout) findViewById(R.id.zhuanyefenshuxianbut);
        zhaoshengjihuabut=(RelativeLayout) findViewById(R.id.zhaoshengjihuabut);
        yuanxiaofenshuxian=(TextView) findViewById(R.id.yuanxiaofenshuxian);
        dihengxian1=findViewById(R.id.dihengxian1);
        zhuanyefenshuxian=(TextView) findViewById(R.id.zhuanyefenshuxian);
        dihengxian2=findViewById(R.id.dihengxian2);
        zhaoshengjihua=(TextView) findViewById(R.id.zhaoshengjihua);
        dihengxian3=findViewById(R.id.dihengxian3);
        fanhuibut=(ImageView) findViewById(R.id.fanhuibut);
        viewpager=(ViewPager) findViewById(R.id.viewPager);
        daxuename=(TextView) findViewById(R.id.daxuename);
        zongbuju=(RelativeLayout)findViewById(R.id.zongbuju);
        // The header shows the college name from the Intent; nothing later changes it.
        daxuename.setText(daxuenamezhi);
        kemulist.add("文史");
        kemulist.add("理工");
        // The back arrow just closes the activity; no result is returned.
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tab clicks move the pager and restyle the tabs: blue #4086F5 text and a visible
        // underline for the selected tab, gray #737477 and no underline for the rest. The same
        // styling is repeated in onPageSelected and the morenxuan branches, so a style change must
        // be made in every place.
        yuanxianfenshuxianbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(0);
                yuanxiaofenshuxian.setTextColor(Color.parseColor("#4086F5"));
                dihengxian1.setVisibility(View.VISIBLE);
                zhuanyefenshuxian.setTextColor(Color.parseColor("#737477"));
                dihengxian2.setVisibility(View.GONE);
                zhaoshengjihua.setTextColor(Color.parseColor("#737477"));
                dihengxian3.setVisibility(View.GONE);
            }
        });
        zhuanyefenshuxianbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(1);
                yuanxiaofenshuxian.setTextColor(Color.parseColor("#737477"));
                dihengxian1.setVisibility(View.GONE);
                zhuanyefenshuxian.setTextColor(Color.parseColor("#4086F5"));
                dihengxian2.setVisibility(View.VISIBLE);
                zhaoshengjihua.setTextColor(Color.parseColor("#737477"));
                dihengxian3.setVisibility(View.GONE);
            }
        });
        zhaoshengjihuabut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(2);
                yuanxiaofenshuxian.setTextColor(Color.parseColor("#737477"));
                dihengxian1.setVisibility(View.GONE);
                zhuanyefenshuxian.setTextColor(Color.parseColor("#737477"));
                dihengxian2.setVisibility(View.GONE);
                zhaoshengjihua.setTextColor(Color.parseColor("#4086F5"));
                dihengxian3.setVisibility(View.VISIBLE);
            }
        });
        // initView must run before the requests and the pager adapter: the response handlers write
        // into the adapters and labels it creates, and it fills views, which the adapter reads.
        initView();
        // Network availability is checked only once here. When it is missing, none of the three
        // requests is sent and the pages stay empty; only a picker choice can trigger a fetch
        // later.
        final boolean youwang=IsInternet.isNetworkAvalible(WenLiZhaoShengJiaHua.this);
        if (!youwang) {
            IsInternet.checkNetwork(WenLiZhaoShengJiaHua.this);
        } else {
            // The three requests are independent and may finish in any order. Passing 0 marks the
            // first major-score load, so its response also fills the year label.
            yuanxiaofenshuxianshuju();
            zhuanyefenshuxianshuju(0);
            zhaoshengjihuashuju();
        }
        MyViewPagerAdapter adapter= new MyViewPagerAdapter(views, this);
        viewpager.setAdapter(adapter);
        // Keeps the tab styling in step when the user swipes instead of tapping a tab.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        viewpager.setCurrentItem(0);
                        yuanxiaofenshuxian.setTextColor(Color.parseColor("#4086F5"));
                        dihengxian1.setVisibility(View.VISIBLE);
                        zhuanyefenshuxian.setTextColor(Color.parseColor("#737477"));
                        dihengxian2.setVisibility(View.GONE);
                        zhaoshengjihua.setTextColor(Color.parseColor("#737477"));
                        dihengxian3.setVisibility(View.GONE);
                        break;
                    case 1:
                        viewpager.setCurrentItem(1);
                        yuanxiaofenshuxian.setTextColor(Color.parseColor("#737477"));
                        dihengxian1.setVisibility(View.GONE);
                        zhuanyefenshuxian.setTextColor(Color.parseColor("#4086F5"));
                        dihengxian2.setVisibility(View.VISIBLE);
                        zhaoshengjihua.setTextColor(Color.parseColor("#737477"));
                        dihengxian3.setVisibility(View.GONE);
                        break;
                    case 2:
                        viewpager.setCurrentItem(2);
                        yuanxiaofenshuxian.setTextColor(Color.parseColor("#737477"));
                        dihengxian1.setVisibility(View.GONE);
                        zhuanyefenshuxian.setTextColor(Color.parseColor("#737477"));
                        dihengxian2.setVisibility(View.GONE);
                        zhaoshengjihua.setTextColor(Color.parseColor("#4086F5"));
                        dihengxian3.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // morenxuan picks the starting page. "2" opens page 2 and shows hud, which only
        // zhaoshengjihuashuju dismisses. "1" opens page 0 and shows hud2, which only
        // yuanxiaofenshuxianshuju dismisses. Any other value shows no spinner and does not move
        // the pager. The extra must be present in the Intent, because equals is called on it.
        // Neither spinner is shown when the requests were skipped for lack of network.
        if (morenxuan.equals("2")){
            // The spinner cannot be cancelled by the user, so it stays until zhaoshengjihuashuju's
            // success, parse-error or failure path dismisses it. If the Api callback arrives off
            // the main thread, runOnUiThread queues the dismiss behind onCreate, so hud is already
            // assigned when it runs.
            hud=KProgressHUD.create(WenLiZhaoShengJiaHua.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
            if (youwang){
                hud.show();
            }
            viewpager.setCurrentItem(2);
            yuanxiaofenshuxian.setTextColor(Color.parseColor("#737477"));
            dihengxian1.setVisibility(View.GONE);
            zhuanyefenshuxian.setTextColor(Color.parseColor("#737477"));
            dihengxian2.setVisibility(View.GONE);
            zhaoshengjihua.setTextColor(Color.parseColor("#4086F5"));
            dihengxian3.setVisibility(View.VISIBLE);
        }else if (morenxuan.equals("1")){
            hud2=KProgressHUD.create(WenLiZhaoShengJiaHua.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
            if (youwang){
                hud2.show();
            }
            viewpager.setCurrentItem(0);
            yuanxiaofenshuxian.setTextColor(Color.parseColor("#4086F5"));
            dihengxian1.setVisibility(View.VISIBLE);
            zhuanyefenshuxian.setTextColor(Color.parseColor("#737477"));
            dihengxian2.setVisibility(View.GONE);
            zhaoshengjihua.setTextColor(Color.parseColor("#737477"));
            dihengxian3.setVisibility(View.GONE);
        }
    }
    /**
     * Inflates the three page layouts. Each RecyclerView is bound to an adapter over a field list,
     * and each filter button opens picker with its code. The pages are appended to views in pager
     * order.
     */
    private void initView() {
        //加载的视图
        View yuanxaifenshuxian = View.inflate(this, R.layout.wenliyuanxiaofenshuxian, null);
        RecyclerView recyclerView=(RecyclerView) yuanxaifenshuxian.findViewById(R.id.recyclerView);
        RelativeLayout xuankebut=(RelativeLayout)yuanxaifenshuxian.findViewById(R.id.xuankebut);
        kemuxianshi=(TextView) yuanxaifenshuxian.findViewById(R.id.kemuxianshi);
        // The subject label starts at the Intent's kemu; picker code 11 compares a choice against
        // this text and does nothing when they match.
        kemuxianshi.setText(kemu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(WenLiZhaoShengJiaHua.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        wenLiYuanXiaoFenShuXianAdapter=new WenLiYuanXiaoFenShuXianAdapter(WenLiZhaoShengJiaHua.this);
        // Later updates change yuanxiaofenshuxianlist in place and call notifyDataSetChanged;
        // setList is never called again.
        wenLiYuanXiaoFenShuXianAdapter.setList(yuanxiaofenshuxianlist);
        recyclerView.setAdapter(wenLiYuanXiaoFenShuXianAdapter);
        wenLiYuanXiaoFenShuXianAdapter.setOnItemClickListener(new WenLiYuanXiaoFenShuXianAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        xuankebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 11: subject on the college page, which triggers a college-score refetch.
                picker(kemulist,11);
            }
        });
        //加载的视图
        View zhuanyefenshuxian = View.inflate(this, R.layout.wenlizhuanyefenshuxian, null);
        RecyclerView recyclerView2=(RecyclerView) zhuanyefenshuxian.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(WenLiZhaoShengJiaHua.this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(layoutManager2);
        wenlizhuanyefenshuxianAdapter=new WenlizhuanyefenshuxianAdapter(WenLiZhaoShengJiaHua.this);
        wenlizhuanyefenshuxianAdapter.setList(zhuanyefenshuxianlist);
        recyclerView2.setAdapter(wenlizhuanyefenshuxianAdapter);
        wenlizhuanyefenshuxianAdapter.setOnItemClickListener(new WenlizhuanyefenshuxianAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        // Year label of the major page; it is set by the first response (panduan 0) and afterwards
        // only by picker code 21.
        nianfenxianshi=(TextView)zhuanyefenshuxian.findViewById(R.id.nianfenxianshi);
        RelativeLayout nianfenbut=(RelativeLayout)zhuanyefenshuxian.findViewById(R.id.nianfenbut);
        RelativeLayout fxgroupbut=(RelativeLayout)zhuanyefenshuxian.findViewById(R.id.fxgroupbut);
        fxgroupxianshi=(TextView)zhuanyefenshuxian.findViewById(R.id.fxgroupxianshi);
        zhuanyekemuxianshi=(TextView)zhuanyefenshuxian.findViewById(R.id.zhuanyekemuxianshi);
        zhuanyekemuxianshi.setText(kemu);
        RelativeLayout zhuanyekemuxianshibut=(RelativeLayout)zhuanyefenshuxian.findViewById(R.id.zhuanyekemuxianshibut);
        nianfenbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 21: year on the major page. nianfenlist holds nothing until a major-score
                // response has arrived.
                picker(nianfenlist,21);
            }
        });
        fxgroupbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 23: group on the major page, which only refilters the cached rows.
                picker(fxGrouplist,23);
            }
        });
        zhuanyekemuxianshibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 22: subject on the major page, which triggers a major-score refetch with
                // the new kemu.
                picker(kemulist,22);
            }
        });
        //加载的视图
        View zhaoshengjihua = View.inflate(this, R.layout.wenlizhaoshengjiahuanew, null);
        RecyclerView recyclerView3=(RecyclerView) zhaoshengjihua.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(WenLiZhaoShengJiaHua.this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView3.setLayoutManager(layoutManager3);
        wenlizhaoshengjiahuanewAdapter=new WenlizhaoshengjiahuanewAdapter(WenLiZhaoShengJiaHua.this);
        wenlizhaoshengjiahuanewAdapter.setList(wenlizhaoshengjiahualist);
        recyclerView3.setAdapter(wenlizhaoshengjiahuanewAdapter);
        wenlizhaoshengjiahuanewAdapter.setOnItemClickListener(new WenlizhaoshengjiahuanewAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        // These ids repeat the major page's ids, but they are looked up in a separately inflated
        // view, so they are distinct widgets.
        zhaoshengjihuanianfenxianshi=(TextView)zhaoshengjihua.findViewById(R.id.nianfenxianshi);
        zhaoshengjihuazhuanyekemuxianshi=(TextView)zhaoshengjihua.findViewById(R.id.zhuanyekemuxianshi);
        zhaoshengjihuafxgroupxianshi=(TextView)zhaoshengjihua.findViewById(R.id.fxgroupxianshi);
        zhaoshengjihuazhuanyekemuxianshi.setText(kemu);
        RelativeLayout zhuanyekemuxianshibut2=(RelativeLayout)zhaoshengjihua.findViewById(R.id.zhuanyekemuxianshibut);
        RelativeLayout fxgroupbut2=(RelativeLayout)zhaoshengjihua.findViewById(R.id.fxgroupbut);
        zhuanyekemuxianshibut2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 32: subject on the plan page; code 33 below is its group filter. No year
                // button is wired on this page, and its year label comes only from the response.
                picker(kemulist, 32);
            }
        });
        fxgroupbut2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker(fxGrouplist2,33);
            }
        });
        // Order here defines pager positions: 0 college scores, 1 major scores, 2 plan.
        views.add(yuanxaifenshuxian);
        views.add(zhuanyefenshuxian);
        views.add(zhaoshengjihua);
    }
    /**
     * Serves the pre-inflated pages instead of creating new ones, so a page's scroll position and
     * labels survive being swiped away. Each page view is its own key object, so isViewFromObject
     * can compare by identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private Context context;
        private List<View> views;

        public MyViewPagerAdapter(List<View> views, Context req) {
            this.views = views;
            context = req;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view can only be added while it has no parent. destroyItem removing it is what
            // lets the same view be added again when the pager re-creates an offscreen page.
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
    /*院校分数线数据*/
    private void yuanxiaofenshuxianshuju() {
        //请求院校分数线
        Api.getyuanxiaofenshuxian(WenLiZhaoShengJiaHua.this, shengfen, kemu, daxuecid, new Api.OnResponseListener() {
            // The raw JSON is handled inside runOnUiThread because it updates the adapter. Rows
            // are appended, not replaced, so callers clear yuanxiaofenshuxianlist before a
            // refetch.
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjson1=="+contextjson1);
                        try {
                            Gson gson=new Gson();
                            // hud2 is dismissed before parsing, and again in the catch, so the
                            // spinner goes away whether the JSON parses or not.
                            if (hud2!=null){
                                hud2.dismiss();
                            }
                            WenLiYuanXiaoFenShuXianModel yuanxiaofenshuxian=gson.fromJson(contextjson1,WenLiYuanXiaoFenShuXianModel.class);
                            // A missing CList or malformed JSON throws here and ends in the
                            // catch's toast, leaving the list as it was.
                            yuanxiaofenshuxianlist.addAll(yuanxiaofenshuxian.getCList());
                            wenLiYuanXiaoFenShuXianAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            if (hud2!=null){
                                hud2.dismiss();
                            }
                            Toast.makeText(WenLiZhaoShengJiaHua.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            // Network or server failure: the spinner is dismissed and a toast is shown, while the
            // list keeps whatever it held.
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud2!=null){
                            hud2.dismiss();
                        }
                        Toast.makeText(WenLiZhaoShengJiaHua.this,"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }
    /*专业分数线数据*/
    private void zhuanyefenshuxianshuju(final int panduan) {
        // panduan 0 marks the first load, whose response writes the response's show year into the
        // year label. Picker reloads pass 1 so the label keeps the user's choice. The request
        // sends the current kemu and year.
        Log.i("msg","kemuzhi"+kemu);
        //请求专业分数线
        Api.getzhanyefenshuxian(WenLiZhaoShengJiaHua.this,shengfen,kemu,daxuecid,year,new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjsonzhuanye=="+contextjson1);
                        try {
                            Gson gson=new Gson();
                            WenlizhuanyefenshuxianModel zhuanyefenshuxianModel=gson.fromJson(contextjson1,WenlizhuanyefenshuxianModel.class);
                            // Year options are rebuilt on each response: only the show year when
                            // it equals the start year, otherwise the show year followed by the
                            // start year (two entries, show year at index 0).
                            nianfenlist.clear();
                            if (panduan==0){
                                nianfenxianshi.setText(zhuanyefenshuxianModel.getPf().getShowyear());

                            }
                            if (zhuanyefenshuxianModel.getPf().getShowyear().equals(zhuanyefenshuxianModel.getStartYear())){
                                nianfenlist.add(zhuanyefenshuxianModel.getPf().getShowyear());
                            }else {
                                nianfenlist.add(zhuanyefenshuxianModel.getPf().getShowyear());
                                nianfenlist.add(zhuanyefenshuxianModel.getStartYear());
                            }
                            fxGrouplist.clear();
                            // FxGroup is split on "&", so "A1&B2" gives the options A1 and B2. A
                            // string without "&" gives one option. A string made only of
                            // separators gives an empty array, so get(0) below throws into the
                            // catch.
                            String[] jiequzhi=zhuanyefenshuxianModel.getFxGroup().split("&");
                            Log.i("msg","jiequzhi.length"+jiequzhi.length);
                            for (int i=0;i<jiequzhi.length;i++){
                                fxGrouplist.add(jiequzhi[i]);
                            }
                            // Every reload resets the group label to the first option, whatever
                            // group was selected before.
                            fxgroupxianshi.setText(fxGrouplist.get(0));
                            // The cache receives all rows. The visible list then gets only rows
                            // whose C_name followed by C_attribute equals the first group: a row
                            // with C_name "A" and C_attribute "1" matches group "A1".
                            cunshuhuanyefenshuxianlist.clear();
                            cunshuhuanyefenshuxianlist.addAll(zhuanyefenshuxianModel.getZList());
                            // zhuanyefenshuxianlist is not cleared here; it starts empty, and
                            // picker codes 21 and 22 clear it before refetching, otherwise matches
                            // would pile up.
                            for (int i=0;i<cunshuhuanyefenshuxianlist.size();i++){
                                if (fxGrouplist.get(0).equals(cunshuhuanyefenshuxianlist.get(i).getC_name()+cunshuhuanyefenshuxianlist.get(i).getC_attribute())){
                                    zhuanyefenshuxianlist.add(cunshuhuanyefenshuxianlist.get(i));
                                }
                            }
                            wenlizhuanyefenshuxianAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            Toast.makeText(WenLiZhaoShengJiaHua.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WenLiZhaoShengJiaHua.this,"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    //招生计划
    private void zhaoshengjihuashuju(){
        //招生计划
        Api.getzhaoshengjihuashuju(WenLiZhaoShengJiaHua.this,shengfen,kemu,daxuecid,new Api.OnResponseListener() {
            // Same pattern as the major page, but the request sends no year and the response
            // always overwrites the plan page's year label with its Planyear. hud is dismissed
            // here on every path.
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjsonzhaosheng=="+contextjson1);
                        try {
                            Gson gson=new Gson();
                            if (hud!=null){
                                hud.dismiss();
                            }
                            WenLiZhaoShengJiHuaModel wenLiZhaoShengJiHuaModel=gson.fromJson(contextjson1,WenLiZhaoShengJiHuaModel.class);
                            zhaoshengjihuanianfenxianshi.setText(wenLiZhaoShengJiHuaModel.getPf().getPlanyear());
                            fxGrouplist2.clear();
                            // Split and default-group rules match the major page: the first
                            // "&"-separated entry becomes both the label and the initial filter.
                            String[] jiequzhi=wenLiZhaoShengJiHuaModel.getFxGroup().split("&");
                            Log.i("msg","jiequzhi.length"+jiequzhi.length);
                            for (int i=0;i<jiequzhi.length;i++){
                                fxGrouplist2.add(jiequzhi[i]);
                            }
                            zhaoshengjihuafxgroupxianshi.setText(fxGrouplist2.get(0));
                            cunchuwenlizhaoshengjiahualist.clear();
                            cunchuwenlizhaoshengjiahualist.addAll(wenLiZhaoShengJiHuaModel.getZList());
                            // Only rows whose C_name plus C_attribute equals the first group
                            // become visible. The visible list is cleared by picker code 32 before
                            // a refetch, not here.
                            for (int i=0;i<cunchuwenlizhaoshengjiahualist.size();i++){
                                if (fxGrouplist2.get(0).equals(cunchuwenlizhaoshengjiahualist.get(i).getC_name()+cunchuwenlizhaoshengjiahualist.get(i).getC_attribute())){
                                    wenlizhaoshengjiahualist.add(cunchuwenlizhaoshengjiahualist.get(i));
                                }
                            }
                            wenlizhaoshengjiahuanewAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            if (hud!=null){
                                hud.dismiss();
                            }
                            Toast.makeText(WenLiZhaoShengJiaHua.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                // Failure path: hud is dismissed and a toast is shown; the plan lists are left
                // untouched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud!=null){
                            hud.dismiss();
                        }
                        Toast.makeText(WenLiZhaoShengJiaHua.this,"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }
    /**
     * Builds and shows a one-column wheel picker over picklist, attached to the root layout. qufen
     * selects the action on confirm: 11 college subject, 21 major year, 22 major subject, 23 major
     * group, 32 plan subject, 33 plan group. Any other code does nothing.
     */
    private void picker(final List<String> picklist, final int qufen) {
        mAddressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the selected index in picklist; the other two wheel indexes are
                // ignored because only one column is set.
                String itemxuankezhi=picklist.get(options1);
                // Subject and year choices that equal the current label return early and send no
                // request. The group codes 23 and 33 have no such check and always refilter.
                if (qufen==11){
                    if (itemxuankezhi.equals(kemuxianshi.getText().toString())){
                        return;
                    }
                    kemuxianshi.setText(itemxuankezhi);
                    // kemu is sent by all three requests, so this choice also applies to later
                    // reloads of the other pages; their subject labels are not touched here.
                    kemu=itemxuankezhi;
                    // When offline, the label and kemu have already changed, but the old rows stay
                    // visible and no request is sent.
                    if (!IsInternet.isNetworkAvalible(WenLiZhaoShengJiaHua.this)) {
                        IsInternet.checkNetwork(WenLiZhaoShengJiaHua.this);
                    } else {
                        // Clearing and notifying before the request removes the old rows from
                        // view; the response handler appends, so skipping the clear would mix old
                        // and new rows.
                        yuanxiaofenshuxianlist.clear();
                        wenLiYuanXiaoFenShuXianAdapter.notifyDataSetChanged();
                        yuanxiaofenshuxianshuju();
                    }
                }else if (qufen==21){
                    if (itemxuankezhi.equals(nianfenxianshi.getText().toString())){
                        return;
                    }
                    nianfenxianshi.setText(itemxuankezhi);
                    // The chosen year is stored for this and later major-score requests.
                    year=itemxuankezhi;
                    if (!IsInternet.isNetworkAvalible(WenLiZhaoShengJiaHua.this)) {
                        IsInternet.checkNetwork(WenLiZhaoShengJiaHua.this);
                    } else {
                        zhuanyefenshuxianlist.clear();
                        wenlizhuanyefenshuxianAdapter.notifyDataSetChanged();
                        // 1 tells the handler not to overwrite the year label the user just chose.
                        zhuanyefenshuxianshuju(1);
                    }
                }else if (qufen==22){
                    if (itemxuankezhi.equals(zhuanyekemuxianshi.getText().toString())){
                        return;
                    }
                    zhuanyekemuxianshi.setText(itemxuankezhi);
                    kemu=itemxuankezhi;
                    if (!IsInternet.isNetworkAvalible(WenLiZhaoShengJiaHua.this)) {
                        IsInternet.checkNetwork(WenLiZhaoShengJiaHua.this);
                    } else {
                        zhuanyefenshuxianlist.clear();
                        wenlizhuanyefenshuxianAdapter.notifyDataSetChanged();
                        zhuanyefenshuxianshuju(1);
                    }
                }else if (qufen==23) {
                    // Refilters the cached rows from the last response with the chosen group; no
                    // request is sent, so this works offline.
                    fxgroupxianshi.setText(itemxuankezhi);
                    zhuanyefenshuxianlist.clear();
                    for (int i = 0; i < cunshuhuanyefenshuxianlist.size(); i++) {
                        if (itemxuankezhi.equals(cunshuhuanyefenshuxianlist.get(i).getC_name() + cunshuhuanyefenshuxianlist.get(i).getC_attribute())) {
                            zhuanyefenshuxianlist.add(cunshuhuanyefenshuxianlist.get(i));
                        }
                    }
                    wenlizhuanyefenshuxianAdapter.notifyDataSetChanged();
                }else if (qufen==32){
                    if (itemxuankezhi.equals(zhaoshengjihuazhuanyekemuxianshi.getText().toString())){
                        return;
                    }
                    zhaoshengjihuazhuanyekemuxianshi.setText(itemxuankezhi);
                    kemu=itemxuankezhi;
                    if (!IsInternet.isNetworkAvalible(WenLiZhaoShengJiaHua.this)) {
                        IsInternet.checkNetwork(WenLiZhaoShengJiaHua.this);
                    } else {
                        // Cleared first because zhaoshengjihuashuju appends matching rows without
                        // clearing the visible list.
                        wenlizhaoshengjiahualist.clear();
                        wenlizhaoshengjiahuanewAdapter.notifyDataSetChanged();
                        zhaoshengjihuashuju();
                    }
                }else if (qufen==33){
                    // Same local refilter as code 23, applied to the plan page's cache.
                    zhaoshengjihuafxgroupxianshi.setText(itemxuankezhi);
                    wenlizhaoshengjiahualist.clear();
                    for (int i = 0; i < cunchuwenlizhaoshengjiahualist.size(); i++) {
                        if (itemxuankezhi.equals(cunchuwenlizhaoshengjiahualist.get(i).getC_name() + cunchuwenlizhaoshengjiahualist.get(i).getC_attribute())) {
                            wenlizhaoshengjiahualist.add(cunchuwenlizhaoshengjiahualist.get(i));
                        }
                    }
                    wenlizhaoshengjiahuanewAdapter.notifyDataSetChanged();
                }
            }
        })
                .setDecorView(zongbuju)
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_submit_text_color))//标题文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))//取消按钮文字颜色
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.pickerview_title_text_color))//确定按钮文字颜色
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color)) //设置选中项文字颜色
                .setLineSpacingMultiplier((float) 1.8)//设置两横线之间的间隔倍数
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))//设置分割线的颜色
                .setSelectOptions(0)//默认选中项
                .build();
        // The option list is set after build and before show; the same list object is read later
        // in the select callback.
        mAddressPickerView.setPicker(picklist);
        mAddressPickerView.show();
    }
    // 获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's status bar height dimen by name. If the lookup returns 0,
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // 获取status_bar_height资源的ID
        return resources.getDimensionPixelSize(resourceId);
    }
    /**
     * 设置状态栏全透明
     */
    protected void setStatusBarFullTransparent() {
        //21表示5.0
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, the translucent flag is cleared, content is laid out behind the
            // status bar, and the bar is drawn with a transparent color. On 19 and 20 only the
            // translucent-status flag is set, and below 19 nothing changes.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
