/*
 * Shows one expert's detail page, opened with a "uid" intent extra. It binds the views and, when
 * the network is available, requests the expert's detail. It fills the cover, avatar, name, intro
 * and expandable description, and builds a two-tab ViewPager from the id in the response. The
 * follow button is first set from the response's "collection" value and later toggled through
 * Api.shoucang. Both requests share the guanzhuzhuangtai state and the single hud progress dialog.
 */
package com.example.mykbd.Expert.C;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Expert.Adapter.TabFragmentPagerAdapter2;
import com.example.mykbd.Expert.View.ExpandTextView;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TuijianZhuanJiaxiangqing extends AppCompatActivity {
    private ImageView dingbutu;
    private ImageView fanhuibut,liaotianbut1;
    private CircleImageView touxiang;
    private TextView name;
    private TextView jianjie;
    private RelativeLayout biaotilan;
    private ExpandTextView xiangxijieshao;


    private ViewPager viewPager;
    private RelativeLayout dongtaibut,Shipinbut,chanpinbut;
    private TextView dongtaitext,shipintext,chanpintext;
    private ImageView dongtaigang,shipingang,chanpingang;
    /**
     * Pages in tab order: index 0 is DongtaiFragment and index 1 is ChanpinFragment. The tab click
     * handlers and onPageSelected rely on this order. A new list is built each time huadong runs.
     */
    private List<Fragment> list;
    private TabFragmentPagerAdapter2 adapter;

    private TextView guanzhu;
    private ImageView lingdang;
    // "-1" (not followed) until the detail says otherwise, as the button's layout shows "+关注".
    private String guanzhuzhuangtai = "-1";

    /**
     * Progress dialog shared by both requests. Each request that shows one replaces the reference,
     * and the callbacks dismiss whichever instance is current.
     */
    private  KProgressHUD hud;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.tuijianzhuanjiaxiangqing);
        setStatusBarFullTransparent();
        // setSystemUiVisibility replaces the whole flag set, so on API 23+ LAYOUT_STABLE from
        // setStatusBarFullTransparent is not kept. Only the light status bar and fullscreen layout
        // flags remain.
        if (Build.VERSION.SDK_INT >= 23){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        Intent intent = getIntent();
        // This uid is the id used for the detail request. initview and the follow click read the
        // same extra again. It is null when the extra is absent.
        String id = intent.getStringExtra("uid");
        Log.i("msg", "uid" + id);

        initview();

        // Offline path: no request is sent and no dialog is shown, so the header stays as the
        // layout defines it.
        if (!IsInternet.isNetworkAvalible(TuijianZhuanJiaxiangqing.this)) {
            IsInternet.checkNetwork(TuijianZhuanJiaxiangqing.this);
        } else {
            // The request is sent before hud is created. Its callbacks run on the UI thread and
            // guard every dismiss with hud != null.
            zhuanjiaxiangqingqingqiushuju(id);
            hud = KProgressHUD.create(TuijianZhuanJiaxiangqing.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    /**
     * Sends the follow toggle for the expert id and updates the button from the local
     * guanzhuzhuangtai value. The response body is used only for its code.
     */
    private void guanzhuzhuanjia(String id) {
        hud = KProgressHUD.create(TuijianZhuanJiaxiangqing.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        // Passes the saved token, the fixed value "4" and the expert id. Success and failure
        // arrive through the two listeners.
        Api.shoucang(TuijianZhuanJiaxiangqing.this, Quanjubianliang.token,"4",id,new Api.OnResponseListener(){
            @Override
            public void onResponse(final String contextjson1) {
                // The listener may be called off the main thread, and it touches views and Toasts,
                // so all work is posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            String code = baseModel.getCode();
                            // If the JSON has no code, getCode() returns null and equals throws.
                            // That case lands in the catch below with the exception toast.
                            if (code.equals("200")) {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                // The new state is flipped locally rather than read from the
                                // response. Example: "-1" becomes "1" and shows 已关注. Any value
                                // other than "-1", such as "1" or "null", becomes "-1" and shows
                                // +关注.
                                if(guanzhuzhuangtai.equals("-1")){
                                    guanzhu.setText("已关注");
                                    guanzhu.setTextColor(Color.parseColor("#7289FF"));
                                    guanzhu.setBackgroundResource(R.drawable.yiguanzhuyuanjiao);
                                    guanzhuzhuangtai="1";
                                } else {
                                    guanzhu.setText("+关注");
                                    guanzhu.setTextColor(Color.parseColor("#ffffffff"));
                                    guanzhu.setBackgroundResource(R.drawable.zhuanjiaxiangqingguanzhuyuanjiao);
                                    guanzhuzhuangtai="-1";
                                }

                            } else if (code.equals("201")) {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(TuijianZhuanJiaxiangqing.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(TuijianZhuanJiaxiangqing.this,Denglu2.class);
                                startActivity(intent);
                            } else {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(TuijianZhuanJiaxiangqing.this, "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            if(hud!=null){
                                hud.dismiss();
                            }
                            Toast.makeText(TuijianZhuanJiaxiangqing.this, "收藏异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        if(hud!=null){
                            hud.dismiss();
                        }
                        Toast.makeText(TuijianZhuanJiaxiangqing.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Requests the expert detail for the given id and fills the page from the "data" object of the
     * response.
     */
    private void zhuanjiaxiangqingqingqiushuju(String id) {
        Log.i("msg","id"+id);
        Api.huoquzhuanjiaxiangqing(TuijianZhuanJiaxiangqing.this, Quanjubianliang.token, id, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            String code = baseModel.getCode();
                            // Only code "200" fills the page. The other branches mirror the follow
                            // request but with their own toast text.
                            if (code.equals("200")) {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                // The body is parsed a second time with fastjson, because
                                // BaseModel only exposes the code. If "data" is absent, dataobj is
                                // null and the next line throws into the catch.
                                com.alibaba.fastjson.JSONObject obj = JSONObject.parseObject(contextjson1);
                                com.alibaba.fastjson.JSONObject dataobj = (com.alibaba.fastjson.JSONObject) obj.get("data");
                                // The pages are built from the id returned by the server, not from
                                // the intent's uid. String.valueOf turns a missing key into the
                                // text "null".
                                String id = String.valueOf(dataobj.get("id"));
                                // huadong runs before the header fields are read. If a later step
                                // throws, the tabs exist while the header stays unfilled.
                                huadong(id);
                                String expert_name = String.valueOf(dataobj.get("expert_name"));
                                String head_img = String.valueOf(dataobj.get("head_img"));
                                String expert_info = String.valueOf(dataobj.get("expert_info"));
                                String expert_content = String.valueOf(dataobj.get("expert_content"));
                                String expert_cover = String.valueOf(dataobj.get("expert_cover"));
                                String collection = String.valueOf(dataobj.get("collection"));

                                Glide.with(TuijianZhuanJiaxiangqing.this).load(expert_cover).into(dingbutu);
                                Glide.with(TuijianZhuanJiaxiangqing.this).load(head_img).into(touxiang);
                                name.setText(expert_name);
                                xiangxijieshao.setText(expert_content);
                                jianjie.setText(expert_info);
                                // The toggle state is taken verbatim from the response. Example:
                                // "-1" shows +关注. "1", or "null" for a missing key, shows 已关注.
                                guanzhuzhuangtai=collection;
                                if(collection.equals("-1")){
                                    guanzhu.setText("+关注");
                                    guanzhu.setTextColor(Color.parseColor("#ffffffff"));
                                    guanzhu.setBackgroundResource(R.drawable.zhuanjiaxiangqingguanzhuyuanjiao);
                                } else {
                                    guanzhu.setText("已关注");
                                    guanzhu.setTextColor(Color.parseColor("#7289FF"));
                                    guanzhu.setBackgroundResource(R.drawable.yiguanzhuyuanjiao);
                                }
                            } else if (code.equals("201")) {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(TuijianZhuanJiaxiangqing.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(TuijianZhuanJiaxiangqing.this,Denglu2.class);
                                startActivity(intent);
                            } else {
                                if(hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(TuijianZhuanJiaxiangqing.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            if(hud!=null){
                                hud.dismiss();
                            }
                            Toast.makeText(TuijianZhuanJiaxiangqing.this, "请求数据异常", Toast.LENGTH_SHORT).show();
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
                        if(hud!=null){
                            hud.dismiss();
                        }
                        Toast.makeText(TuijianZhuanJiaxiangqing.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("msg", "1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("msg", "2");
        // Portrait is requested again on every resume, not only at creation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("msg", "3");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("msg", "4");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("msg", "5");
    }


    /**
     * Looks up every view and wires the back, follow and tab clicks. It must run after
     * setContentView, and before any response arrives, because the callbacks use these fields.
     */
    private void initview() {
        dingbutu = (ImageView) findViewById(R.id.dingbutu);
        //返回按钮
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        touxiang = (CircleImageView) findViewById(R.id.touxiang);
        name = (TextView) findViewById(R.id.name);
        jianjie = (TextView) findViewById(R.id.jianjie);
        biaotilan = (RelativeLayout) findViewById(R.id.biaotilan);
        // The layout is drawn under the transparent status bar, so the title bar is pushed down by
        // the status bar height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) biaotilan.getLayoutParams();
        params.setMargins(0, getStatusBarHeight(this), 0, 0);// 通过自定义坐标来放置你的控件
        biaotilan.setLayoutParams(params);

        xiangxijieshao = (ExpandTextView) findViewById(R.id.xiangxijieshao);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        dongtaitext = (TextView) findViewById(R.id.dongtaitext);
        dongtaibut = (RelativeLayout) findViewById(R.id.dongtaibut);

        shipintext = (TextView) findViewById(R.id.shipintext);

        chanpintext = (TextView) findViewById(R.id.chanpintext);

        Shipinbut = (RelativeLayout) findViewById(R.id.Shipinbut);


        chanpinbut = (RelativeLayout) findViewById(R.id.chanpinbut);
       

        dongtaigang = (ImageView) findViewById(R.id.dongtaigang);
        shipingang = (ImageView) findViewById(R.id.shipingang);
        chanpingang = (ImageView) findViewById(R.id.chanpingang);
        
        guanzhu = (TextView) findViewById(R.id.guanzhu);
        Log.i("msg","Quanjubianliang.expert"+Quanjubianliang.expert);
        // When uid equals Quanjubianliang.expert the follow button is hidden.
        // Quanjubianliang.expert must be non-null here or equals throws.
        if(Quanjubianliang.expert.equals(getIntent().getStringExtra("uid"))) {
            guanzhu.setVisibility(View.GONE);
        } else {
            guanzhu.setVisibility(View.VISIBLE);
        }
        guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click re-reads the uid extra and sends one toggle request. Nothing blocks
                // repeat clicks while the dialog is shown, apart from the non-cancellable hud.
                String id = getIntent().getStringExtra("uid");
                guanzhuzhuanjia(id);
            }
        });
        lingdang = (ImageView) findViewById(R.id.lingdang);
        // The bell icon is set as the background, not as the image source.
        lingdang.setBackgroundResource(R.mipmap.ling);
        // Tab clicks switch the page and set the selected styling: #333333 text with its underline
        // shown for the chosen tab, #666666 with the underline gone for the other.
        dongtaibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
                dongtaitext.setTextColor(Color.parseColor("#333333"));
                chanpintext.setTextColor(Color.parseColor("#666666"));
                dongtaigang.setVisibility(View.VISIBLE);
                chanpingang.setVisibility(View.GONE);
            }
        });
        chanpinbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
                dongtaitext.setTextColor(Color.parseColor("#666666"));
                chanpintext.setTextColor(Color.parseColor("#333333"));
                dongtaigang.setVisibility(View.GONE);
                chanpingang.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Creates the two pages for the expert id and attaches a new adapter and page listener. When
     * called again the old pages are discarded.
     */
    private void huadong(String id) {
        //这个是创建所有fragment的集合
        list = new ArrayList<>();
        list.add(new DongtaiFragment(id));
        list.add(new ChanpinFragment(id));
        adapter = new TabFragmentPagerAdapter2(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        //这个是滑动视图初始化
        viewPager.setOnPageChangeListener(new MyPagerchangeListener());
    }

    /**
     * Only onPageSelected does work. Scroll progress and scroll state changes are ignored.
     */
    public class MyPagerchangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions match the list order in huadong. Calling setCurrentItem on the page
            // already selected just keeps it there. Any position other than 0 or 1 changes
            // nothing.
            switch (position) {
                case 0:
                    viewPager.setCurrentItem(0);
                    dongtaitext.setTextColor(Color.parseColor("#333333"));
                    chanpintext.setTextColor(Color.parseColor("#666666"));
                    dongtaigang.setVisibility(View.VISIBLE);
                    chanpingang.setVisibility(View.GONE);
                    break;
                case 1:
                    viewPager.setCurrentItem(1);
                    dongtaitext.setTextColor(Color.parseColor("#666666"));
                    chanpintext.setTextColor(Color.parseColor("#333333"));
                    dongtaigang.setVisibility(View.GONE);
                    chanpingang.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Reads the platform "status_bar_height" dimension by name. If the platform lacks it,
     * getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * On API 21+ the content is laid out under a fully transparent status bar that the window
     * draws itself. On API 19–20 the translucent status flag is used instead. Below API 19 nothing
     * changes.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            //状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
