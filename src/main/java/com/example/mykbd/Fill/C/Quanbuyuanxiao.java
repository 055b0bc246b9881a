/*
 * Shows a paged, filterable list of universities fetched from the server, with a right-side drawer
 * of five filter grids and a search box that opens a separate search screen. Each grid is backed
 * by a list of title/ticked models built from a fixed string array, where index 0 is the "no
 * limit" entry, and its click handler keeps those ticks consistent. The confirm and reset buttons
 * read the ticks into the class3/class2/class5, cengci, xingzhi and two JSON-array fields, then
 * call getdaxueliebiao. That method uses the shared page counter num and either replaces or
 * appends to the shown list. Pull-to-refresh and load-more reuse the stored filter fields, so they
 * repeat the last applied filter.
 */
package com.example.mykbd.Fill.C;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.DaxueliebiaoAdapter;
import com.example.mykbd.Fill.Adapter.RenmenbiaoqianAdapter;
import com.example.mykbd.Fill.Adapter.SuozaidiAdapter;
import com.example.mykbd.Fill.Adapter.YuanxiaocengciAdapter;
import com.example.mykbd.Fill.Adapter.YuanxiaoleixingAdapter;
import com.example.mykbd.Fill.Adapter.YuanxiaoxingzhiAdapter;
import com.example.mykbd.Fill.M.DaXueLiebiaoModel;
import com.example.mykbd.Fill.M.Remenbianqianmodel;
import com.example.mykbd.Fill.M.SuozaidiModel;
import com.example.mykbd.Fill.M.YuanxiaocengciModel;
import com.example.mykbd.Fill.M.YuanxiaoleixingModel;
import com.example.mykbd.Fill.M.YuanxiaoxingzhiModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.hippo.drawerlayout.DrawerLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * State is shared between the drawer handlers, the refresh callbacks and the network callback: the
 * selection lists hold what the user ticked, the filter fields hold what was last applied, and num
 * holds the next page to request.
 */
public class Quanbuyuanxiao extends AppCompatActivity {
    private RecyclerView recyclerView;
    private DaxueliebiaoAdapter daxueliebiaoAdapter;
    /**
     * This same list instance is given to the main adapter, so it is changed in place (addAll,
     * clear) and then notifyDataSetChanged is called, rather than being replaced.
     */
    private List<DaXueLiebiaoModel.DataBean> daxueliebiaolist = new ArrayList<>();
    /**
     * Only the confirm and reset handlers create this progress dialog; the network callbacks
     * dismiss it when it is non-null, so refresh and load-more run without it.
     */
    private KProgressHUD hud;
    /**
     * Next page number, sent to the API as yema. It starts at 1, is set back to 1 before a full
     * reload, and goes up after each successful page; a load-more that returns no rows leaves it
     * unchanged, so the same page is requested next time.
     */
    private int num = 1;

    private ImageView fanhuibut;
    private View choutizhuangtailan;
    private RefreshLayout refreshLayout;

    private RelativeLayout shaixunbut;
    private DrawerLayout drawerLayout;
    private RecyclerView recyclerView1;
    /**
     * Index 0 of each option array is the "no limit" choice; the *shuju builders mark it ticked at
     * first, and the filter-reading loops turn it into an empty value.
     */
    private String[] remenbianqianshuju = {"不限","双一流","985","211"};
    private List<Remenbianqianmodel> remenbiaoqianlist = new ArrayList<>();

    private RecyclerView recyclerView2;
    private String[] yuanxiaoleixingshuju = {"不限","综合","理工","财经","农林","医药","师范","体育","政法","艺术","民族","军事","语言","其他"};
    private List<YuanxiaoleixingModel> yuanxiaoleixinglist = new ArrayList<>();

    private RecyclerView recyclerView3;
    private String[] yuanxiaocengcishuju = {"不限","本科","专科"};
    private List<YuanxiaocengciModel> yuanxiaocengcilist = new ArrayList<>();

    private RecyclerView recyclerView4;
    private String[] yuanxiaoxingzhishuju = {"不限","公办","民办"};
    private List<YuanxiaoxingzhiModel> yuanxiaoxingzhilist = new ArrayList<>();

    private RecyclerView recyclerView5;
    /**
     * Every entry after 全国 carries a two-character prefix, a letter and a space, which the filter
     * loops strip with substring(2) before sending, so "B 北京" is sent as "北京". Entry 0 means no
     * province filter.
     */
    private String[] suozaishengshuju = {"全国","L 辽宁","A 安徽","B 北京","C 重庆","F 福建","G 广东","G 广西","G 甘肃","G 贵州","H 河北","H 河南","G 湖北","G 湖南","H 黑龙江","H 海南","J 江苏","J 江西","J 吉林","N 宁夏","N 内蒙古","Q 青海","S 上海","S 山东","S 山西","S 陕西","S 四川","T 天津","X 新疆","Y 云南","Z 浙江"};
    private List<SuozaidiModel> suozaidilist = new ArrayList<>();

    private Button quedingbut,chongzhibut;
    private EditText shurukuang;
    private TextView sousuobut;

    private String class3 = "";//211 学校名称标签\211 \其余（空：不限）
    private String class2 = "";//985 学校名称标签\985
    private String class5 = "";//双一流 学校名称标签\双一流\

    /**
     * Ticked school types as JSON strings; it is sent as an empty string rather than "[]" when
     * nothing is in it.
     */
    private JSONArray leixingjsonArray = new JSONArray();
    private String cengci = "";//层次：本科、专科 \其余（空：不限）
    private String xingzhi = "";//院校性质：公办、民办\其余（空：不限）
    /**
     * Ticked provinces with their prefix removed; like the type array it is cleared and refilled
     * on each confirm or reset, and sent as "" when empty.
     */
    private JSONArray suozaijsonArray = new JSONArray();

    //标签是双一流、211、985
    //层次是本科或者专科
    //所在省份是各个省
    //遍历list，判断标签是否选中，如果选中添加标签
    //如果所在省是全国就没有省标签，否则添加选中的省
    //类型如果选中不限就没有标签，如果选中其中一个或多个添加选中的标签



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: daxueliebiao() attaches the main adapter before the first request so the
        // response has an adapter to notify, and the drawer grids are built last, right after
        // their RecyclerViews are looked up.
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        // Pan mode moves the window instead of resizing it when the soft keyboard opens over the
        // search field.
        getWindow( ).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.quanbuyuanxiaoview);

        if(Build.VERSION.SDK_INT>=23){
            //布局延伸到状态栏，状态栏使用深色字体
            View decorView=getWindow().getDecorView();
            // The light-status-bar flag needs API 23, hence the version check around it.
            int option=View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }

        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The layout is drawn behind the status bar, so this spacer view is given the status bar's
        // height to push the page content below it.
        choutizhuangtailan = findViewById(R.id.choutizhuangtailan);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(Quanbuyuanxiao.this));
        //view的布局类型是手动修改的类型
        choutizhuangtailan.setLayoutParams(layoutParams);

        chongzhibut = (Button) findViewById(R.id.chongzhibut);
        quedingbut = (Button) findViewById(R.id.quedingbut);
        shurukuang = (EditText) findViewById(R.id.shurukuang);
        sousuobut = (TextView) findViewById(R.id.sousuobut);

        drawerLayout = findViewById(R.id.drawer_layout);
        shaixunbut = (RelativeLayout) findViewById(R.id.shaixunbut);
        // The filter drawer opens from the right edge; the drawer buttons and the back key close
        // it from the same side.
        shaixunbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);//开启侧滑菜单
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);

        // The first load uses the default filters: every filter field still holds its empty start
        // value, so all strings below are "" and page 1 is requested in append mode (0) into the
        // still-empty list.
        daxueliebiao();
        // With no network, IsInternet.checkNetwork is called and no request is made, so the list
        // stays empty until a refresh.
        if (IsInternet.isNetworkAvalible(Quanbuyuanxiao.this) == false) {
            IsInternet.checkNetwork(Quanbuyuanxiao.this);
        } else {
            Log.i("msg", "class3==" + class3);
            Log.i("msg", "class2==" + class2);
            Log.i("msg", "class5==" + class5);
            Log.i("msg", "leixingjsonArray==" + leixingjsonArray);
            Log.i("msg", "cengci==" + cengci);
            Log.i("msg", "xingzhi==" + xingzhi);
            Log.i("msg", "suozaijsonArray==" + suozaijsonArray);
            String leixingstr;
            // An empty array is sent as "" so the server gets no type filter; otherwise fastjson
            // writes it as a JSON array text such as ["综合","理工"].
            if (leixingjsonArray.size() == 0) {
                leixingstr = "";
            } else {
                leixingstr = leixingjsonArray.toString();
            }
            String suozailiststr;
            if (suozaijsonArray.size() == 0) {
                suozailiststr = "";
            } else {
                suozailiststr = suozaijsonArray.toString();
            }
            Log.i("msg", "leixingstr==" + leixingstr);
            Log.i("msg", "suozailiststr==" + suozailiststr);

            getdaxueliebiao(0, class3, class2, class5, leixingstr, cengci, xingzhi, suozailiststr);
        }

        refreshLayout.setHeaderHeight(45);
        // Pull-to-refresh goes back to page 1 in replace mode with the last applied filter fields;
        // it does not reread the drawer, so ticks not yet confirmed are ignored.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (IsInternet.isNetworkAvalible(Quanbuyuanxiao.this) == false) {
                    // No request is made here, so the refresh header has to be stopped by hand or
                    // it would keep spinning.
                    refreshLayout.finishRefresh();
                    IsInternet.checkNetwork(Quanbuyuanxiao.this);
                } else {
                    num = 1;
                    String leixingstr1a;
                    if (leixingjsonArray.size() == 0) {
                        leixingstr1a = "";
                    } else {
                        leixingstr1a = leixingjsonArray.toString();
                    }
                    String suozailiststr1a;
                    Log.i("msg", "suozaijsonArray.size()==" + suozaijsonArray.size());
                    Log.i("msg", "suozaijsonArray.toJSONString()==" + suozaijsonArray.toJSONString());
                    if (suozaijsonArray.size() == 0) {
                        suozailiststr1a = "";
                    } else {
                        suozailiststr1a = suozaijsonArray.toString();
                    }
                    Log.i("msg", "leixingstr1a==" + leixingstr1a);
                    Log.i("msg", "suozailiststr1a==" + suozailiststr1a);
                    // Replace mode, so the reloaded page 1 overwrites the list instead of adding
                    // to it.
                    getdaxueliebiao(1, class3, class2, class5, leixingstr1a, cengci, xingzhi, suozailiststr1a);
                }
            }
        });
        // Load-more asks for page num in append mode with the last applied filters; num was
        // advanced by the previous successful response, so after a refresh that loaded page 1 this
        // asks for page 2.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (IsInternet.isNetworkAvalible(Quanbuyuanxiao.this) == false) {
                    // As with refresh, the footer must be stopped here since no request follows.
                    refreshLayout.finishLoadMore();
                    IsInternet.checkNetwork(Quanbuyuanxiao.this);
                } else {
                    String leixingstr;
                    if (leixingjsonArray.size() == 0) {
                        leixingstr = "";
                    } else {
                        leixingstr = leixingjsonArray.toString();
                    }
                    String suozailiststr;
                    Log.i("msg", "suozaijsonArray.size()==" + suozaijsonArray.size());
                    Log.i("msg", "suozaijsonArray.toJSONString()==" + suozaijsonArray.toJSONString());
                    if (suozaijsonArray.size() == 0) {
                        suozailiststr = "";
                    } else {
                        suozailiststr = suozaijsonArray.toString();
                    }
                    Log.i("msg", "leixingstr==" + leixingstr);
                    Log.i("msg", "suozailiststr==" + suozailiststr);
                    getdaxueliebiao(0, class3, class2, class5, leixingstr, cengci, xingzhi, suozailiststr);
                }
            }
        });

        // Reset rebuilds all five selection lists with only "no limit" ticked, then runs the same
        // reading logic as confirm, so every filter field ends up empty and page 1 is reloaded in
        // replace mode.
        chongzhibut.setOnClickListener(new View.OnClickListener() {//点击重置按钮
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                // Each *shuju method also clears its list and installs a fresh adapter on its
                // grid.
                remenbiaoqianlist.clear();
                yuanxiaoleixinglist.clear();
                yuanxiaocengcilist.clear();
                yuanxiaoxingzhilist.clear();
                suozaidilist.clear();

                remenshuju();//热门标签
                yuanxiaoleixingshuju();//院校类型
                yuanxiaocengcishuju();//院校层次
                yuanxiaoxingzhishuju();//院校性质
                suozaidishuju();//所在地

                num = 1;
                // Tags are read in two passes: the first collects ticked titles other than "no
                // limit", the second maps each title to its own field, so ticking 985 and 211
                // gives class2="985", class3="211", class5="".
                List<String> biaoqianlist = new ArrayList<>();
                for (int i = 0; i < remenbiaoqianlist.size(); i++) {//如果等于true的话，添加
                    if (remenbiaoqianlist.get(i).isPanduan() == true) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + remenbiaoqianlist.get(i).getTitle());
                        // After the rebuild only "no limit" is ticked, so this branch is what
                        // empties the three tag fields during a reset; the tag click handler never
                        // leaves "no limit" ticked together with another tag.
                        if (remenbiaoqianlist.get(i).getTitle().equals("不限")) {
                            class3 = "";//211 学校名称标签/211/其余（空：不限）
                            class2 = "";//985 学校名称标签/985
                            class5 = "";//双一流 学校名称标签/双一流/
                        } else {
                            biaoqianlist.add(remenbiaoqianlist.get(i).getTitle());
                        }
                    }
                }
                Log.i("msg", "biaoqianlist.size==" + biaoqianlist.size());
                for (int i = 0; i < biaoqianlist.size(); i++) {
                    if (biaoqianlist.get(i).equals("双一流")) {
                        class5 = biaoqianlist.get(i);
                    } else if (biaoqianlist.get(i).equals("985")) {
                        class2 = biaoqianlist.get(i);
                    } else if (biaoqianlist.get(i).equals("211")) {
                        class3 = biaoqianlist.get(i);
                    }
                }

                // Cleared first so types from an earlier filter do not carry over; each ticked
                // type other than "no limit" is then appended.
                leixingjsonArray.clear();
                for (int i = 0; i < yuanxiaoleixinglist.size(); i++) {//如果等于true的话，添加
                    if (yuanxiaoleixinglist.get(i).isPanduan() == true) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaoleixinglist.get(i).getTitle());
                        if (yuanxiaoleixinglist.get(i).getTitle().equals("不限")) {
                            leixingjsonArray.clear();
                        } else {
                            leixingjsonArray.add(yuanxiaoleixinglist.get(i).getTitle());
                        }
                    }
                }
                Log.i("msg", "leixingjsonArray==" + leixingjsonArray);


                // Level is single-choice (its click handler ticks exactly one entry), so this loop
                // leaves cengci as the one ticked title, or "" for "no limit".
                for (int i = 0; i < yuanxiaocengcilist.size(); i++) {//如果等于true的话，添加
                    if (yuanxiaocengcilist.get(i).isPanduan() == true) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaocengcilist.get(i).getTitle());
                        if (yuanxiaocengcilist.get(i).getTitle().equals("不限")) {
                            cengci = "";
                        } else {
                            cengci = yuanxiaocengcilist.get(i).getTitle();
                        }
                    }
                }

                // Same single-choice reading for the ownership field xingzhi.
                for (int i = 0; i < yuanxiaoxingzhilist.size(); i++) {//如果等于true的话，添加
                    if (yuanxiaoxingzhilist.get(i).isPanduan() == true) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaoxingzhilist.get(i).getTitle());
                        if (yuanxiaoxingzhilist.get(i).getTitle().equals("不限")) {
                            xingzhi = "";
                        } else {
                            xingzhi = yuanxiaoxingzhilist.get(i).getTitle();
                        }
                    }
                }

                // For provinces, a ticked 全国 clears the array, and each other ticked entry is
                // added without its prefix.
                suozaijsonArray.clear();
                for (int i = 0; i < suozaidilist.size(); i++) {//如果等于true的话，添加
                    if (suozaidilist.get(i).isPanduan() == true) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + suozaidilist.get(i).getTitle());
                        if (suozaidilist.get(i).getTitle().equals("全国")) {
                            suozaijsonArray.clear();
                        } else {
                            Log.i("msg", "suozaidilist.get(i).getTitle()==" + suozaidilist.get(i).getTitle().length());
                            // substring(2) drops the letter and the space, so "S 上海" becomes "上海".
                            String jiequ = suozaidilist.get(i).getTitle().substring(2);
                            suozaijsonArray.add(jiequ);

                        }
                    }
                }
                Log.i("msg", "jsonArray==" + suozaijsonArray);


                String leixingstr;
                if (leixingjsonArray.size() == 0) {
                    leixingstr = "";
                } else {
                    leixingstr = leixingjsonArray.toString();
                }
                String suozailiststr;
                Log.i("msg", "suozaijsonArray.size()==" + suozaijsonArray.size());
                Log.i("msg","suozaijsonArray.toJSONString()=="+suozaijsonArray.toJSONString());
                if (suozaijsonArray.size() == 0) {
                    suozailiststr = "";
                } else {
                    suozailiststr = suozaijsonArray.toString();
                }

                Log.i("msg", "class3==" + class3);
                Log.i("msg", "class2==" + class2);
                Log.i("msg", "class5==" + class5);
                Log.i("msg", "cengci==" + cengci);
                Log.i("msg", "xingzhi==" + xingzhi);
                Log.i("msg", "leixingstr==" + leixingstr);
                Log.i("msg", "suozailiststr==" + suozailiststr);
                // The HUD is kept in hud so the response or failure callback can dismiss it;
                // setCancellable(false) keeps it on screen until one of them runs.
                hud = KProgressHUD.create(Quanbuyuanxiao.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("筛选中，请稍等")
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
                // Replace mode clears the list on success, so the filtered rows take the place of
                // the old ones.
                getdaxueliebiao(1, class3, class2, class5, leixingstr, cengci, xingzhi, suozailiststr);
            }
        });

        quedingbut.setOnClickListener(new View.OnClickListener() {//点击确定按钮
            @Override
            public void onClick(View v) {
                // Confirm reads the current drawer ticks into the filter fields and reloads page
                // 1; unlike reset it keeps the user's ticks.
                drawerLayout.closeDrawer(Gravity.RIGHT);

                // num has to be 1 before the request, because getdaxueliebiao reads the field for
                // the page number.
                num = 1;
                // A tag chosen before and now deselected must not stay in the filter.
                class3 = "";
                class2 = "";
                class5 = "";
                List<String> biaoqianlist = new ArrayList<>();
                for (int i = 0; i < remenbiaoqianlist.size(); i++) {//如果等于true的话，添加
                    if (remenbiaoqianlist.get(i).isPanduan() == true) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + remenbiaoqianlist.get(i).getTitle());
                        if (remenbiaoqianlist.get(i).getTitle().equals("不限")) {
                            class3 = "";//211 学校名称标签/211/其余（空：不限）
                            class2 = "";//985 学校名称标签/985
                            class5 = "";//双一流 学校名称标签/双一流/
                        } else {
                            biaoqianlist.add(remenbiaoqianlist.get(i).getTitle());
                        }
                    }
                }
                Log.i("msg", "biaoqianlist.size==" + biaoqianlist.size());
                // Only 双一流, 985 and 211 are mapped; apart from "no limit" these are the only
                // titles in remenbianqianshuju.
                for (int i = 0; i < biaoqianlist.size(); i++) {
                    if (biaoqianlist.get(i).equals("双一流")) {
                        class5 = biaoqianlist.get(i);
                    } else if (biaoqianlist.get(i).equals("985")) {
                        class2 = biaoqianlist.get(i);
                    } else if (biaoqianlist.get(i).equals("211")) {
                        class3 = biaoqianlist.get(i);
                    }
                }

                leixingjsonArray.clear();
                for (int i = 0; i < yuanxiaoleixinglist.size(); i++) {//如果等于true的话，添加
                    if (yuanxiaoleixinglist.get(i).isPanduan() == true) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaoleixinglist.get(i).getTitle());
                        if (yuanxiaoleixinglist.get(i).getTitle().equals("不限")) {
                            leixingjsonArray.clear();
                        } else {
                            leixingjsonArray.add(yuanxiaoleixinglist.get(i).getTitle());
                        }
                    }
                }
                Log.i("msg", "leixingjsonArray==" + leixingjsonArray);


                // cengci and xingzhi are not cleared first, but their single-choice grids always
                // have exactly one ticked entry, so these loops always overwrite them.
                for (int i = 0; i < yuanxiaocengcilist.size(); i++) {//如果等于true的话，添加
                    if (yuanxiaocengcilist.get(i).isPanduan() == true) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaocengcilist.get(i).getTitle());
                        if (yuanxiaocengcilist.get(i).getTitle().equals("不限")) {
                            cengci = "";
                        } else {
                            cengci = yuanxiaocengcilist.get(i).getTitle();
                        }
                    }
                }

                for (int i = 0; i < yuanxiaoxingzhilist.size(); i++) {//如果等于true的话，添加
                    if (yuanxiaoxingzhilist.get(i).isPanduan() == true) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaoxingzhilist.get(i).getTitle());
                        if (yuanxiaoxingzhilist.get(i).getTitle().equals("不限")) {
                            xingzhi = "";
                        } else {
                            xingzhi = yuanxiaoxingzhilist.get(i).getTitle();
                        }
                    }
                }

                suozaijsonArray.clear();
                for (int i = 0; i < suozaidilist.size(); i++) {//如果等于true的话，添加
                    if (suozaidilist.get(i).isPanduan() == true) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + suozaidilist.get(i).getTitle());
                        if (suozaidilist.get(i).getTitle().equals("全国")) {
                            suozaijsonArray.clear();
                        } else {
                            Log.i("msg", "suozaidilist.get(i).getTitle()==" + suozaidilist.get(i).getTitle().length());
                            String jiequ = suozaidilist.get(i).getTitle().substring(2);
                            suozaijsonArray.add(jiequ);

                        }
                    }
                }
                Log.i("msg", "jsonArray==" + suozaijsonArray);


                // Every request path uses this same conversion: the server receives either "" or a
                // JSON array text.
                String leixingstr;
                if (leixingjsonArray.size() == 0) {
                    leixingstr = "";
                } else {
                    leixingstr = leixingjsonArray.toString();
                }
                String suozailiststr;
                Log.i("msg", "suozaijsonArray.size()==" + suozaijsonArray.size());
                Log.i("msg","suozaijsonArray.toJSONString()=="+suozaijsonArray.toJSONString());
                if (suozaijsonArray.size() == 0) {
                    suozailiststr = "";
                } else {
                    suozailiststr = suozaijsonArray.toString();
                }

                Log.i("msg", "class3==" + class3);
                Log.i("msg", "class2==" + class2);
                Log.i("msg", "class5==" + class5);
                Log.i("msg", "cengci==" + cengci);
                Log.i("msg", "xingzhi==" + xingzhi);
                Log.i("msg", "leixingstr==" + leixingstr);
                Log.i("msg", "suozailiststr==" + suozailiststr);
                hud = KProgressHUD.create(Quanbuyuanxiao.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("筛选中，请稍等")
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
                getdaxueliebiao(1, class3, class2, class5, leixingstr, cengci, xingzhi, suozailiststr);
            }
        });

        // Search is handled by another screen: the typed text is passed under the key sousuozhi,
        // unchanged, even when it is empty.
        sousuobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Quanbuyuanxiao.this, Sousuodaxue.class);
                intent.putExtra("sousuozhi", shurukuang.getText().toString());
                startActivity(intent);

            }
        });

        shurukuang.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null when the action comes from the soft keyboard's action button,
                // so only a real Enter key-down opens the search; true marks it handled, false
                // lets the default action run.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
                    //按下回车键时跳转到搜索页
                    Intent intent = new Intent(Quanbuyuanxiao.this, Sousuodaxue.class);
                    intent.putExtra("sousuozhi", shurukuang.getText().toString());
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });


        // The grids are built after all listeners are set; each builder fills its list with index
        // 0 ticked and sets a new adapter.
        recyclerView1 = (RecyclerView) findViewById(R.id.recyclerView1);
        remenshuju();//热门标签

        recyclerView2 = (RecyclerView) findViewById(R.id.recyclerView2);
        yuanxiaoleixingshuju();//院校类型

        recyclerView3 = (RecyclerView) findViewById(R.id.recyclerView3);
        yuanxiaocengcishuju();//院校层次

        recyclerView4 = (RecyclerView) findViewById(R.id.recyclerView4);
        yuanxiaoxingzhishuju();//院校性质

        recyclerView5 = (RecyclerView) findViewById(R.id.recyclerView5);
        suozaidishuju();//所在地
    }

    /**
     * Rebuilds the tag list from remenbianqianshuju with only entry 0 ("no limit") ticked, then
     * attaches a fresh adapter; used at startup and by reset.
     */
    private void remenshuju() {
        remenbiaoqianlist.clear();
        for (int i = 0; i < remenbianqianshuju.length; i++) {
            Boolean aBoolean;
            if (i == 0) {
                aBoolean = true;
            } else {
                aBoolean = false;
            }
            Remenbianqianmodel remenbianqianmodel = new Remenbianqianmodel(remenbianqianshuju[i], aBoolean);
            remenbiaoqianlist.add(remenbianqianmodel);
        }
        remenbiaoqianliebiao();
    }

    /**
     * Builds a 4-column grid for the tags with nested scrolling off, so it scrolls with the drawer
     * content. The adapter shares remenbiaoqianlist, so the click handler edits the models
     * directly and then calls notifyDataSetChanged.
     */
    private void remenbiaoqianliebiao() {
        GridLayoutManager linearLayoutManager=new GridLayoutManager(this,4);
        recyclerView1.setLayoutManager(linearLayoutManager);
        recyclerView1.setNestedScrollingEnabled(false);
        RenmenbiaoqianAdapter renmenbiaoqianAdapter = new RenmenbiaoqianAdapter(Quanbuyuanxiao.this);
        renmenbiaoqianAdapter.setList(remenbiaoqianlist);
        recyclerView1.setAdapter(renmenbiaoqianAdapter);

        renmenbiaoqianAdapter.setOnItemClickListener(new RenmenbiaoqianAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Clicking "no limit" ticks it and unticks every other tag.
                if (position == 0) {
                    for (int i = 0; i < remenbiaoqianlist.size(); i++) {
                        if (i == 0) {
                            remenbiaoqianlist.get(0).setPanduan(true);
                        } else {
                            remenbiaoqianlist.get(i).setPanduan(false);
                        }
                    }
                } else {
                    // For any other tag the loop runs only two rounds: i=0 unticks "no limit", and
                    // i=1 toggles the clicked entry and breaks, whatever the clicked position is.
                    for (int i = 0; i < remenbiaoqianlist.size(); i++) {
                        if (i == 0) {
                            remenbiaoqianlist.get(0).setPanduan(false);
                        } else if (remenbiaoqianlist.get(position).isPanduan() == true) {
                            remenbiaoqianlist.get(position).setPanduan(false);
                            break;
                        } else {
                            remenbiaoqianlist.get(position).setPanduan(true);
                            break;
                        }
                    }
                }

                // If no real tag is left ticked, "no limit" is ticked again, so the list never has
                // zero ticks. Example: only 985 ticked, click 985: "no limit" and 985 are both
                // unticked, the scan finds nothing, and "no limit" comes back.
                Boolean aBoolean = false;
                for (int j = 0; j < remenbiaoqianlist.size(); j++) {
                    if (j != 0) {
                        Log.i("msg", "j===" + j);
                        Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()===" + remenbiaoqianlist.get(j).isPanduan());
                        if (remenbiaoqianlist.get(j).isPanduan() == true) {
                            Log.i("msg", "j1===" + j);
                            Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()1===" + remenbiaoqianlist.get(j).isPanduan());
                            aBoolean = true;
                        }
                    }
                }
                if (aBoolean == false) {
                    remenbiaoqianlist.get(0).setPanduan(true);
                }
                renmenbiaoqianAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Builds the school-type list from yuanxiaoleixingshuju with entry 0 ticked and attaches its
     * adapter; used at startup and by reset.
     */
    private void yuanxiaoleixingshuju() {
        yuanxiaoleixinglist.clear();
        for (int i = 0; i < yuanxiaoleixingshuju.length; i++) {
            Boolean aBoolean;
            if (i == 0) {
                aBoolean = true;
            } else {
                aBoolean = false;
            }
            YuanxiaoleixingModel yuanxiaoleixingModel = new YuanxiaoleixingModel(yuanxiaoleixingshuju[i], aBoolean);
            yuanxiaoleixinglist.add(yuanxiaoleixingModel);
        }
        yuanxiaoleixing();
    }

    /**
     * Types are multi-choice with the tag rules: "no limit" excludes all others, other entries
     * toggle, and an empty choice falls back to "no limit". Example: tick 综合 then 理工 and both stay
     * ticked with "no limit" off, so confirm sends ["综合","理工"].
     */
    private void yuanxiaoleixing() {
        GridLayoutManager linearLayoutManager=new GridLayoutManager(this,4);
        recyclerView2.setLayoutManager(linearLayoutManager);
        recyclerView2.setNestedScrollingEnabled(false);
        YuanxiaoleixingAdapter yuanxiaoleixingAdapter = new YuanxiaoleixingAdapter(Quanbuyuanxiao.this);
        yuanxiaoleixingAdapter.setList(yuanxiaoleixinglist);
        recyclerView2.setAdapter(yuanxiaoleixingAdapter);

        yuanxiaoleixingAdapter.setOnItemClickListener(new YuanxiaoleixingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    for (int i = 0; i < yuanxiaoleixinglist.size(); i++) {
                        if (i == 0) {
                            yuanxiaoleixinglist.get(0).setPanduan(true);
                        } else {
                            yuanxiaoleixinglist.get(i).setPanduan(false);
                        }
                    }
                } else {
                    // i=0 unticks "no limit", i=1 toggles the clicked type and breaks.
                    for (int i = 0; i < yuanxiaoleixinglist.size(); i++) {
                        if (i == 0) {
                            yuanxiaoleixinglist.get(0).setPanduan(false);
                        } else if (yuanxiaoleixinglist.get(position).isPanduan() == true) {
                            yuanxiaoleixinglist.get(position).setPanduan(false);
                            break;
                        } else {
                            yuanxiaoleixinglist.get(position).setPanduan(true);
                            break;
                        }
                    }
                }

                // With no type left ticked, "no limit" is ticked again.
                Boolean aBoolean = false;
                for (int j = 0; j < yuanxiaoleixinglist.size(); j++) {
                    if (j != 0) {
                        Log.i("msg", "j===" + j);
                        Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()===" + yuanxiaoleixinglist.get(j).isPanduan());
                        if (yuanxiaoleixinglist.get(j).isPanduan() == true) {
                            Log.i("msg", "j1===" + j);
                            Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()1===" + yuanxiaoleixinglist.get(j).isPanduan());
                            aBoolean = true;
                        }
                    }
                }
                if (aBoolean == false) {
                    yuanxiaoleixinglist.get(0).setPanduan(true);
                }
                yuanxiaoleixingAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Builds the level list (不限, 本科, 专科) with 不限 ticked, then attaches its adapter.
     */
    private void yuanxiaocengcishuju() {
        yuanxiaocengcilist.clear();
        for (int i = 0; i < yuanxiaocengcishuju.length; i++) {
            Boolean aBoolean;
            if (i == 0) {
                aBoolean = true;
            } else {
                aBoolean = false;
            }
            YuanxiaocengciModel yuanxiaocengciModel = new YuanxiaocengciModel(yuanxiaocengcishuju[i], aBoolean);
            yuanxiaocengcilist.add(yuanxiaocengciModel);
        }
        yuanxiaocengci();
    }

    private void yuanxiaocengci() {
        GridLayoutManager linearLayoutManager=new GridLayoutManager(this,4);
        recyclerView3.setLayoutManager(linearLayoutManager);
        recyclerView3.setNestedScrollingEnabled(false);
        YuanxiaocengciAdapter yuanxiaocengciAdapter = new YuanxiaocengciAdapter(Quanbuyuanxiao.this);
        yuanxiaocengciAdapter.setList(yuanxiaocengcilist);
        recyclerView3.setAdapter(yuanxiaocengciAdapter);

        yuanxiaocengciAdapter.setOnItemClickListener(new YuanxiaocengciAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Level is single-choice: the clicked entry is ticked and all others unticked, "no
                // limit" included; clicking an entry that is already ticked keeps it ticked.
                for (int i = 0; i < yuanxiaocengcilist.size(); i++) {
                    if (i == position) {
                        yuanxiaocengcilist.get(position).setPanduan(true);
                    } else {
                        yuanxiaocengcilist.get(i).setPanduan(false);
                    }
                }
                yuanxiaocengciAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Builds the ownership list (不限, 公办, 民办) with 不限 ticked, then attaches its adapter.
     */
    private void yuanxiaoxingzhishuju() {
        yuanxiaoxingzhilist.clear();
        for (int i = 0; i < yuanxiaoxingzhishuju.length; i++) {
            Boolean aBoolean;
            if (i == 0) {
                aBoolean = true;
            } else {
                aBoolean = false;
            }
            YuanxiaoxingzhiModel yuanxiaoxingzhiModel = new YuanxiaoxingzhiModel(yuanxiaoxingzhishuju[i], aBoolean);
            yuanxiaoxingzhilist.add(yuanxiaoxingzhiModel);
        }
        yuanxiaoxingzhi();
    }

    private void yuanxiaoxingzhi() {
        GridLayoutManager linearLayoutManager=new GridLayoutManager(this,4);
        recyclerView4.setLayoutManager(linearLayoutManager);
        recyclerView4.setNestedScrollingEnabled(false);
        YuanxiaoxingzhiAdapter yuanxiaoxingzhiAdapter = new YuanxiaoxingzhiAdapter(Quanbuyuanxiao.this);
        yuanxiaoxingzhiAdapter.setList(yuanxiaoxingzhilist);
        recyclerView4.setAdapter(yuanxiaoxingzhiAdapter);

        yuanxiaoxingzhiAdapter.setOnItemClickListener(new YuanxiaoxingzhiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Same single-choice rule as level: exactly the clicked entry stays ticked.
                for (int i = 0; i < yuanxiaoxingzhilist.size(); i++) {
                    if (i == position) {
                        yuanxiaoxingzhilist.get(position).setPanduan(true);
                    } else {
                        yuanxiaoxingzhilist.get(i).setPanduan(false);
                    }
                }
                yuanxiaoxingzhiAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Builds the province list from suozaishengshuju with 全国 ticked, then attaches its adapter.
     */
    private void suozaidishuju() {
        suozaidilist.clear();
        for (int i = 0; i < suozaishengshuju.length; i++) {
            Boolean aBoolean;
            if (i == 0) {
                aBoolean = true;
            } else {
                aBoolean = false;
            }
            SuozaidiModel suozaiModel = new SuozaidiModel(suozaishengshuju[i], aBoolean);
            suozaidilist.add(suozaiModel);
        }
        suozaidi();

    }

    private void suozaidi() {
        GridLayoutManager linearLayoutManager=new GridLayoutManager(this,4);
        recyclerView5.setLayoutManager(linearLayoutManager);
        recyclerView5.setNestedScrollingEnabled(false);
        SuozaidiAdapter suozaiadapter = new SuozaidiAdapter(Quanbuyuanxiao.this);
        suozaiadapter.setList(suozaidilist);
        recyclerView5.setAdapter(suozaiadapter);

        suozaiadapter.setOnItemClickListener(new SuozaidiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Provinces are multi-choice like tags and types: clicking 全国 unticks every
                // province, clicking a province unticks 全国 and toggles that province.
                if (position == 0) {
                    for (int i = 0; i < suozaidilist.size(); i++) {
                        if (i == 0) {
                            suozaidilist.get(0).setPanduan(true);
                        } else {
                            suozaidilist.get(i).setPanduan(false);
                        }
                    }
                } else {
                    for (int i = 0; i < suozaidilist.size(); i++) {
                        if (i == 0) {
                            suozaidilist.get(0).setPanduan(false);
                        } else {
                            Log.i("msg", "suozaidilist.get(position).isPanduan()" + suozaidilist.get(position).isPanduan());
                            if (suozaidilist.get(position).isPanduan() == true) {
                                suozaidilist.get(position).setPanduan(false);
                                break;
                            } else {
                                suozaidilist.get(position).setPanduan(true);
                                break;
                            }
                        }
                    }
                }

                // The scan skips index 0 and ticks 全国 again when no province remains ticked.
                Boolean aBoolean = false;
                for (int j = 0; j < suozaidilist.size(); j++) {
                    if (j != 0) {
                        Log.i("msg", "j===" + j);
                        Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()===" + suozaidilist.get(j).isPanduan());
                        if (suozaidilist.get(j).isPanduan() == true) {
                            Log.i("msg", "j1===" + j);
                            Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()1===" + suozaidilist.get(j).isPanduan());
                            aBoolean = true;
                        }
                    }
                }
                if (aBoolean == false) {
                    suozaidilist.get(0).setPanduan(true);
                }
                suozaiadapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Sets up the vertical university list once; later responses only change daxueliebiaolist and
     * notify this adapter.
     */
    private void daxueliebiao() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        daxueliebiaoAdapter = new DaxueliebiaoAdapter(Quanbuyuanxiao.this);
        daxueliebiaoAdapter.setList(daxueliebiaolist);
        recyclerView.setAdapter(daxueliebiaoAdapter);

        // position indexes daxueliebiaolist, the same list the adapter shows, and the item's id is
        // passed to the detail screen under cid.
        daxueliebiaoAdapter.setOnItemClickListener(new DaxueliebiaoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(Quanbuyuanxiao.this, DaxuexiangqingActivity.class);
                intent.putExtra("cid", daxueliebiaolist.get(position).getCId());
                startActivity(intent);
            }
        });
    }

    /**
     * Requests one page of universities with the given filters and applies the result. panduan
     * picks how: 0 appends the page when it has rows, 1 replaces the whole list; both advance num
     * on success. The filter parameters hide the fields of the same names, so callers pass the
     * fields in. Page size is fixed at 10, and the token held in Quanjubianliang is sent with each
     * request.
     */
    private void getdaxueliebiao(int panduan, String class3,String class2,String class5,String tag,String level,String guanlimode,String pro) {
        Log.i("msg","num"+num);
        // The page comes from the shared num field, not a parameter, so callers set num before
        // calling.
        String yema = String.valueOf(num);
        Log.i("msg","yema"+yema);
        Api.getdaxueliebiao(Quanbuyuanxiao.this, Quanjubianliang.token, class3,class2,class5,tag,level,guanlimode,pro,yema, "10", new Api.OnResponseListener() {//调用api获取大学列表

            @Override
            public void onResponse(final String contextjson1) {//成功的方法
                // Both callbacks switch to the main thread with runOnUiThread before touching
                // views or the list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);

                        try {
                            Gson gson = new Gson();
                            // The body is parsed twice: first as BaseModel to read the status
                            // code, then, only for code 200, as DaXueLiebiaoModel for the rows.
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                // Every branch, the exception branch included, stops both the
                                // refresh and load-more indicators and dismisses the HUD, since
                                // the caller may have started any of them.
                                refreshLayout.finishRefresh();//传入false表示刷新失败
                                refreshLayout.finishLoadMore();//传入false表示加载失败
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                DaXueLiebiaoModel daXueLiebiaoModel = gson.fromJson(contextjson1, DaXueLiebiaoModel.class);
                                // Append mode: an empty page leaves the list and num unchanged.
                                // Example: pages 1 and 2 each gave rows, so num is 3; if page 3 is
                                // empty num stays 3 and the next load-more asks for page 3 again.
                                if (panduan == 0) {
                                    if (daXueLiebiaoModel.getData().size() == 0){
                                        num=num;
                                    }else {
                                        daxueliebiaolist.addAll(daXueLiebiaoModel.getData());
                                        daxueliebiaoAdapter.notifyDataSetChanged();
                                        num++;
                                    }
                                } else if (panduan == 1) {
                                    // Replace mode: old rows are dropped before the new page is
                                    // added, and after a page-1 reload num becomes 2.
                                    daxueliebiaolist.clear();
                                    daxueliebiaolist.addAll(daXueLiebiaoModel.getData());
                                    daxueliebiaoAdapter.notifyDataSetChanged();
                                    num++;
                                }

                            } else if (baseModel.getCode().equals("201")) {
                                refreshLayout.finishRefresh();//传入false表示刷新失败
                                refreshLayout.finishLoadMore();//传入false表示加载失败
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(Quanbuyuanxiao.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Quanbuyuanxiao.this, Denglu2.class);//创建intent意图,并设置要跳转的具体的activity
                                startActivity(intent);
                            } else {
                                refreshLayout.finishRefresh();//传入false表示刷新失败
                                refreshLayout.finishLoadMore();//传入false表示加载失败
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(Quanbuyuanxiao.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            refreshLayout.finishRefresh();//传入false表示刷新失败
                            refreshLayout.finishLoadMore();//传入false表示加载失败
                            if (hud != null) {
                                hud.dismiss();
                            }
                            Toast.makeText(Quanbuyuanxiao.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }

                    }
                });


            }
        }, new Api.onFailedListener() {//网络失败的方法

            @Override
            public void onFailed() {
                // Network failure changes no data and keeps num, so a later load-more asks for the
                // same page.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();//传入false表示刷新失败
                        refreshLayout.finishLoadMore();//传入false表示加载失败
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Toast.makeText(Quanbuyuanxiao.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }


    /*
     * 返回键：抽屉打开时先关闭抽屉，否则关闭页面
     * */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up: an open drawer is closed first, otherwise the activity
        // finishes; returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {//isDrawerOpen 侧滑菜单是否打开
                drawerLayout.closeDrawer(Gravity.RIGHT);//关闭菜单
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {//点击键盘外其他区域隐藏软键盘
        // Only touch-down is checked: if the focused view is an EditText and the touch falls
        // outside it, the keyboard is hidden, then the event goes on as normal so the touched view
        // still gets it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {

                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        // Other actions skip Activity.dispatchTouchEvent: the window's views get the event first,
        // and onTouchEvent sees it only when none of them consumed it.
        return onTouchEvent(event);
    }

    /**
     * Tells whether a touch lies outside the focused EditText. Bounds come from
     * getLocationInWindow and are compared with the event x/y using strict comparisons, so a touch
     * exactly on an edge counts as outside. Example: a field at left 40, top 200, size 600x100; a
     * touch at (300, 250) keeps the keyboard, one at (640, 250) hides it. A null or non-EditText
     * view gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) { //判断是不是EditText
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension status_bar_height by name and returns it in pixels;
        // getIdentifier returns 0 when the name is not found, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * On API 21 and up, makes the status bar fully transparent with content laid out under it: the
     * translucent flag is cleared, the window may draw the bar background, and its color is set to
     * transparent. On API 19 and 20 only the translucent flag is set, giving a semi-transparent
     * bar; below 19 nothing changes.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//得到全透明
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//状态栏半透明
        }
    }
}
