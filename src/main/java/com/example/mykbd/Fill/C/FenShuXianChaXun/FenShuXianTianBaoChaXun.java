/*
 * Shows a paged list of universities matched to the score, subject choice and batch held in
 * Quanjubianliang, with a right-side drawer of filters for province, school type, tags, ownership
 * and level. onCreate builds the result list and the five filter grids, copies batch, classs and
 * score from the globals, and requests page 1. Pull-to-refresh, load-more, the drawer's confirm
 * and reset buttons, and results from the score/subject and batch pickers can each lead to
 * liebiaoshuju, which sends the current filter fields and the page counter num. Filter choices
 * live as flags on the model lists and become request strings, with "-1" meaning no filter, only
 * when confirm or reset is pressed. Leaving restores two globals and returns the total count from
 * the first successful response.
 */
package com.example.mykbd.Fill.C.FenShuXianChaXun;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.RenmenbiaoqianAdapter;
import com.example.mykbd.Fill.Adapter.YuanxiaocengciAdapter;
import com.example.mykbd.Fill.Adapter.YuanxiaoleixingAdapter;
import com.example.mykbd.Fill.Adapter.YuanxiaoxingzhiAdapter;
import com.example.mykbd.Fill.C.DaxuexiangqingActivity;
import com.example.mykbd.Fill.C.FenShuXianChaXun.Adapter.FenShuXianTianBaoChaXunAdapter;
import com.example.mykbd.Fill.C.FenShuXianChaXun.Adapter.FenshuxiantianbaochaxunxiangqingAdapter;
import com.example.mykbd.Fill.C.FenShuXianChaXun.Adapter.ShengfenAdapter;
import com.example.mykbd.Fill.C.FenShuXianChaXun.Model.LieBiaoModel;
import com.example.mykbd.Fill.C.FenShuXianChaXun.Model.ShengfenModel;
import com.example.mykbd.Fill.C.PiCiXian.PiCiXian1;
import com.example.mykbd.Fill.C.PiCiXian.PiCiXian2;
import com.example.mykbd.Fill.C.PiCiXian.Picixian3;
import com.example.mykbd.Fill.C.PiCiXian.Picixian4;
import com.example.mykbd.Fill.C.PiCiXian.XuanPiCi;
import com.example.mykbd.Fill.C.Xuanke.XuankeZhuanyeXiangQing;
import com.example.mykbd.Fill.M.Remenbianqianmodel;
import com.example.mykbd.Fill.M.YuanxiaocengciModel;
import com.example.mykbd.Fill.M.YuanxiaoleixingModel;
import com.example.mykbd.Fill.M.YuanxiaoxingzhiModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FenShuXianTianBaoChaXun extends AppCompatActivity {
    private ImageView fanhuibut;

    /**
     * pici shows the current batch, fenkemu shows "score  subjects", and daxueshu shows the total
     * count from the latest successful response.
     */
    private TextView pici, fenkemu,daxueshu;
    private Button chongzhibut,querenbut;
    /**
     * shaixuanbut opens the filter drawer; fenkemubuju and picibuju launch the score/subject
     * picker and the batch picker, whose results arrive in onActivityResult.
     */
    private RelativeLayout shaixuanbut, fenkemubuju, picibuju;
    private DrawerLayout drawer_layout;

    private View zhuangtailanbeijing;
    /**
     * Created lazily by Xiangqing on first use and reused for every later major list.
     */
    private Dialog dialog;

    /**
     * recyclerView holds the results; recyclerView1 to recyclerView5 hold, in order, the province,
     * school type, tag, ownership and level grids of the drawer.
     */
    private RecyclerView recyclerView, recyclerView1, recyclerView2, recyclerView3, recyclerView4, recyclerView5;
    private FenShuXianTianBaoChaXunAdapter fenShuXianTianBaoChaXunAdapter;
    private FenshuxiantianbaochaxunxiangqingAdapter xiangqingAdapter;
    private RefreshLayout refreshLayout;
    /**
     * Accumulated result rows across pages; it is handed to the list adapter once in liebiao,
     * after which the activity changes it in place and calls notifyDataSetChanged, so it is
     * cleared rather than reassigned.
     */
    private List<LieBiaoModel.DataBeanX.DataBean> list = new ArrayList<>();

    private KProgressHUD hud;

    /**
     * Index 0 is the "nationwide" entry meaning no province filter; every other entry is a letter,
     * a space, then the province, and the confirm and reset handlers drop the first two
     * characters, so "B 北京" is sent as "北京".
     */
    private String[] shengfenshuju = {"全国", "L 辽宁", "A 安徽", "B 北京", "C 重庆", "F 福建", "G 广东", "G 广西", "G 甘肃", "G 贵州", "H 河北", "H 河南", "G 湖北", "G 湖南", "H 黑龙江", "H 海南", "J 江苏", "J 江西", "J 吉林", "N 宁夏",
            "N 内蒙古", "Q 青海", "S 上海", "S 山东", "S 山西", "S 陕西", "S 四川", "T 天津", "X 新疆", "Y 云南", "Z 浙江"};
    /**
     * One ShengfenModel per entry of shengfenshuju, in the same order, with isPanduan telling
     * whether it is selected; rebuilt by shengfenshuju().
     */
    private List<ShengfenModel> shengfenlist = new ArrayList<>();
    private ShengfenAdapter shengfenAdapter;
    /**
     * Subject choice and score sent with every list request; filled from the globals in onCreate
     * and replaced by the score/subject picker result.
     */
    private String classs, score;
    /**
     * Batch sent with every request; an empty string makes refresh and load-more show a toast and
     * clear the list instead of requesting.
     */
    private String batch;


    //院校类型数据
    private List<YuanxiaoleixingModel> yuanxiaoleixinglist = new ArrayList<>();
    /**
     * Index 0 means unlimited; the other titles are sent as they are inside a JSON array when
     * selected.
     */
    private String[] yuanxiaoleixingshuju = {"不限", "综合", "理工", "财经", "农林", "医药", "师范", "体育", "政法", "艺术", "民族", "军事", "语言", "其他"};

    //热门标签数据
    private String[] remenbianqianshuju = {"不限", "双一流", "985", "211"};
    /**
     * Multi-select tag flags built from remenbianqianshuju, where index 0 is unlimited and the
     * other three map onto class5, class2 and class3.
     */
    private List<Remenbianqianmodel> remenbiaoqianlist = new ArrayList<>();

    //院校性质数据
    private String[] yuanxiaoxingzhishuju = {"不限", "公办", "民办"};
    /**
     * Single-select ownership flags built from yuanxiaoxingzhishuju; the selected title becomes
     * xingzhi, or "-1" for index 0.
     */
    private List<YuanxiaoxingzhiModel> yuanxiaoxingzhilist = new ArrayList<>();
    //院校层次数据
    private String[] yuanxiaocengcishuju = {"不限", "本科", "专科"};
    /**
     * Single-select level flags built from yuanxiaocengcishuju; the selected title becomes cengci,
     * or "-1" for index 0.
     */
    private List<YuanxiaocengciModel> yuanxiaocengcilist = new ArrayList<>();

    /**
     * Request code of the score/subject pickers launched from fenkemubuju.
     */
    private final int REQUEST_CODE_ACTIVITY2 = 2;
    /**
     * Request code of the batch picker XuanPiCi launched from picibuju.
     */
    private final int REQUEST_CODE_ACTIVITY3 = 3;
    /**
     * Raw extras read back from the score/subject picker in onActivityResult before they are
     * copied into classs, score and batch.
     */
    private String yixuankemu, fenshu, xuanzhongpici;
    private String picizhi;
    /**
     * Next page to request, starting at 1; a fresh load sets it back to 1 and clears list, and
     * each non-empty page advances it by one.
     */
    private int num = 1;
    /**
     * Scratch arrays rebuilt from the flags on every confirm or reset; their JSON text goes into
     * shengfenliststr and leixingstr.
     */
    private JSONArray shengfenjsonArray = new JSONArray();
    /**
     * "-1" tells the server no province filter; otherwise it holds JSON array text such as
     * ["北京","上海"].
     */
    private String shengfenliststr = "-1";
    private JSONArray leixingjsonArray = new JSONArray();
    /**
     * Same convention as shengfenliststr for school types: "-1" or JSON array text.
     */
    private String leixingstr = "-1";

    /**
     * Each of these three holds its tag text when that tag is selected, and "-1" otherwise: class3
     * for "211", class2 for "985", class5 for "双一流".
     */
    private String class3 = "-1";
    private String class2 = "-1";
    private String class5 = "-1";

    /**
     * Ownership and level filters sent to the server, "-1" meaning unlimited.
     */
    private String xingzhi = "-1";
    private String cengci = "-1";
    private int Tanqicishu = 0;
    /**
     * Copy of the major list shown in the dialog; the dialog's click handler reads rows from it by
     * position.
     */
    private List<LieBiaoModel.DataBeanX.DataBean.MajorBean> xiangqinglist = new ArrayList<>();
    /**
     * Total count from the first successful response, sent back to the caller as the
     * "daxueshuliang" extra when the screen closes.
     */
    private String daxueshuliang;
    /**
     * 0 until the first successful response, then 1, so daxueshuliang keeps the first total even
     * after filters change the displayed count.
     */
    private int firstgeshu=0;

    /**
     * Sets up the window, binds the views and all click and refresh listeners, then builds the
     * list and filter grids before the first request. liebiao() must run before any request or
     * handler that calls notifyDataSetChanged, because it creates fenShuXianTianBaoChaXunAdapter;
     * batch, classs and score are read from the globals just before the first liebiaoshuju call,
     * which sends them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.fenshuxiantianbaochaxun);
        // Makes the status bar transparent and lets content draw beneath it; the block below then
        // replaces the system UI flags on API 23 and later, keeping full-screen layout and adding
        // dark status bar icons, but no longer LAYOUT_STABLE.
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= 23) {
            //设置状态栏颜色，并且是浅色模式，意味着字体颜色，图标自动变成深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //状态栏背景颜色
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // The placeholder view is given exactly the status bar height so the rest of the layout
        // starts below the transparent bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(params);


        fanhuibut = findViewById(R.id.fanhuibut);
        fenkemu = findViewById(R.id.fenkemu);
        pici = findViewById(R.id.pici);
        // Shows the global score and subject choice before any picker result replaces them.
        fenkemu.setText(  Quanjubianliang.fenshuxiantianbaofenshu+"  "+  Quanjubianliang.fenshuxiantianbaoxuanke);
        pici.setText(Quanjubianliang.fenshuxiantianbaopici);

        shaixuanbut = findViewById(R.id.shaixuanbut);
        drawer_layout = findViewById(R.id.drawer_layout);
        fenkemubuju = findViewById(R.id.fenkemubuju);
        picibuju = findViewById(R.id.picibuju);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView1 = findViewById(R.id.recyclerView1);
        recyclerView2 = findViewById(R.id.recyclerView2);
        recyclerView3 = findViewById(R.id.recyclerView3);
        recyclerView4 = findViewById(R.id.recyclerView4);
        recyclerView5 = findViewById(R.id.recyclerView5);
        daxueshu = findViewById(R.id.daxueshu);
        querenbut = findViewById(R.id.querenbut);

        refreshLayout = findViewById(R.id.refreshLayout);

        chongzhibut = findViewById(R.id.chongzhibut);
        // Reset: rebuilds every filter list to its default, where only index 0 is selected, closes
        // the drawer, then runs the same flag-to-string conversion as the confirm button, so every
        // filter field ends up "-1", and requests page 1 again.
        chongzhibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each *shuju() call below also clears its list and installs a new adapter and
                // click listener on the grid, so the grids show the defaults at once.
                shengfenlist.clear();
                yuanxiaoleixinglist.clear();
                remenbiaoqianlist.clear();
                yuanxiaoxingzhilist.clear();
                yuanxiaocengcilist.clear();
                shengfenshuju();//省份
                yuanxiaoleixingshuju();//院校类型
                remenshuju();//热门标签
                yuanxiaoxingzhishuju();//院校性质
                yuanxiaocengcishuju();//层次

                // Starting over from page 1 needs num at 1 and an empty list, or the fresh results
                // would be appended to the old ones.
                drawer_layout.closeDrawer(Gravity.RIGHT);
                num = 1;
                list.clear();
                fenShuXianTianBaoChaXunAdapter.notifyDataSetChanged();

                // Cleared first so selections from the previous confirm do not carry over. If
                // "nationwide" is selected the array is cleared again, which is also what gives
                // "-1" below.
                shengfenjsonArray.clear();
                for (int i = 0; i < shengfenlist.size(); i++) {
                    if (shengfenlist.get(i).isPanduan()) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + shengfenlist.get(i).getTitle());
                        if (shengfenlist.get(i).getTitle().equals("全国")) {
                            shengfenjsonArray.clear();
                        } else {

                            Log.i("msg", "suozaidilist.get(i).getTitle()==" + shengfenlist.get(i).getTitle().length());
                            // Removes the two-character prefix of letter and space, so "S 上海"
                            // contributes "上海".
                            String str1 = shengfenlist.get(i).getTitle().substring(2);

                            shengfenjsonArray.add(str1);
                        }

                    }
                }
                Log.i("msg", "jsonArray==" + shengfenjsonArray);
                // An empty array becomes "-1" instead of "[]"; otherwise fastjson's toString gives
                // the JSON text of the selected names.
                if (shengfenjsonArray.size() == 0) {
                    shengfenliststr = "-1";
                } else {
                    shengfenliststr = shengfenjsonArray.toString();
                }
                Log.i("msg", "shengfenliststr==" + shengfenliststr);

                leixingjsonArray.clear();
                for (int i = 0; i < yuanxiaoleixinglist.size(); i++) {
                    if (yuanxiaoleixinglist.get(i).isPanduan()) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaoleixinglist.get(i).getTitle());
                        if (yuanxiaoleixinglist.get(i).getTitle().equals("不限")) {
                            leixingjsonArray.clear();
                        } else {
                            leixingjsonArray.add(yuanxiaoleixinglist.get(i).getTitle());
                        }

                    }
                }
                Log.i("msg", "leixingjsonArray==" + leixingjsonArray);
                if (leixingjsonArray.size() == 0) {
                    leixingstr = "-1";
                } else {
                    leixingstr = leixingjsonArray.toString();
                }
                Log.i("msg", "leixingstr==" + leixingstr);


                // Selected tags other than unlimited are collected first and then mapped onto
                // class5, class2 and class3; a selected unlimited entry sets all three to "-1".
                List<String> biaoqianlist = new ArrayList<>();
                for (int i = 0; i < remenbiaoqianlist.size(); i++) {
                    if (remenbiaoqianlist.get(i).isPanduan()) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + remenbiaoqianlist.get(i).getTitle());
                        if (remenbiaoqianlist.get(i).getTitle().equals("不限")) {
                            class3 = "-1";
                            class2 = "-1";
                            class5 = "-1";
                        } else {
                            biaoqianlist.add(remenbiaoqianlist.get(i).getTitle());
                        }
                    }

                }
                Log.i("msg", "biaoqianlist.size==" + biaoqianlist.size());

                // Example: with "985" and "211" selected, class2 becomes "985", class3 becomes
                // "211" and class5 keeps its earlier value.
                for (int j = 0; j < biaoqianlist.size(); j++) {
                    if (biaoqianlist.get(j).equals("双一流")) {
                        class5 = biaoqianlist.get(j);
                    } else if (biaoqianlist.get(j).equals("985")) {
                        class2 = biaoqianlist.get(j);
                    } else if (biaoqianlist.get(j).equals("211")) {
                        class3 = biaoqianlist.get(j);
                    }
                }
                Log.i("msg", "class3==" + class3);
                Log.i("msg", "class2==" + class2);
                Log.i("msg", "class5==" + class5);


                // Ownership and level lists are single-select, so exactly one entry is flagged and
                // the loop copies its title, or "-1" for unlimited.
                for (int i = 0; i < yuanxiaoxingzhilist.size(); i++) {
                    if (yuanxiaoxingzhilist.get(i).isPanduan()) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaoxingzhilist.get(i).getTitle());
                        if (yuanxiaoxingzhilist.get(i).getTitle().equals("不限")) {
                            xingzhi = "-1";
                        } else {
                            xingzhi = yuanxiaoxingzhilist.get(i).getTitle();
                        }

                    }
                }
                Log.i("msg", "xingzhi==" + xingzhi);

                for (int i = 0; i < yuanxiaocengcilist.size(); i++) {
                    if (yuanxiaocengcilist.get(i).isPanduan()) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaocengcilist.get(i).getTitle());
                        if (yuanxiaocengcilist.get(i).getTitle().equals("不限")) {
                            cengci = "-1";
                        } else {
                            cengci = yuanxiaocengcilist.get(i).getTitle();
                        }

                    }
                }
                Log.i("msg", "cengci==" + cengci);

                // Without a network the check helper is called and no request is made; otherwise
                // the request starts and a non-cancellable spinner covers the screen until a
                // response handler dismisses it.
                if (!IsInternet.isNetworkAvalible(FenShuXianTianBaoChaXun.this)) {
                    IsInternet.checkNetwork(FenShuXianTianBaoChaXun.this);
                } else {
                    liebiaoshuju();
                    hud = KProgressHUD.create(FenShuXianTianBaoChaXun.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setCancellable(false)
                            .setAnimationSpeed(2)
                            .setDimAmount(0.5f)
                            .show();
                }
            }
        });

        /**
         * 下拉刷新
         */
        refreshLayout.setHeaderHeight(45);
        // Pull-to-refresh restarts paging at 1 and clears the list; each path ends the refresh
        // animation, either here or in the response handlers of liebiaoshuju.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // batch comes from the globals or a picker; when empty there is nothing to query,
                // so the list is emptied and no request is sent.
                if (batch.equals("")) {
                    Toast.makeText(FenShuXianTianBaoChaXun.this, "您没有批次可报考", Toast.LENGTH_SHORT).show();
                    num = 1;
                    list.clear();
                    fenShuXianTianBaoChaXunAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                } else {
                    num = 1;
                    list.clear();
                    fenShuXianTianBaoChaXunAdapter.notifyDataSetChanged();

                    // Without a network the refresh is finished here, because no response will
                    // arrive to finish it.
                    if (!IsInternet.isNetworkAvalible(FenShuXianTianBaoChaXun.this)) {
                        IsInternet.checkNetwork(FenShuXianTianBaoChaXun.this);
                        refreshLayout.finishRefresh();
                    } else {
                        liebiaoshuju();
                    }
                }
            }
        });

        /**
         *上拉加载更多
         */
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Load-more requests the page num already points to, without resetting it or clearing
            // the list, so the new rows are appended.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no batch, load-more acts like a reset: the list is emptied and num returns
                // to 1.
                if (batch.equals("")) {
                    Toast.makeText(FenShuXianTianBaoChaXun.this, "您没有批次可报考", Toast.LENGTH_SHORT).show();
                    num = 1;
                    list.clear();
                    fenShuXianTianBaoChaXunAdapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                } else {
                    if (!IsInternet.isNetworkAvalible(FenShuXianTianBaoChaXun.this)) {
                        IsInternet.checkNetwork(FenShuXianTianBaoChaXun.this);
                        refreshLayout.finishLoadMore();
                    } else {
                        liebiaoshuju();
                    }
                }
            }
        });

        // Confirm: closes the drawer, converts the current selection flags of all five grids into
        // the request fields, then reloads from page 1 with the spinner.
        querenbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Paging restarts so the filtered results replace the previous ones rather than
                // following them.
                drawer_layout.closeDrawer(Gravity.RIGHT);
                num = 1;
                list.clear();
                fenShuXianTianBaoChaXunAdapter.notifyDataSetChanged();

                // Same province conversion as in reset: "nationwide" selected gives "-1",
                // otherwise the prefix-stripped names as JSON array text.
                shengfenjsonArray.clear();
                for (int i = 0; i < shengfenlist.size(); i++) {
                    if (shengfenlist.get(i).isPanduan()) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + shengfenlist.get(i).getTitle());
                        if (shengfenlist.get(i).getTitle().equals("全国")) {
                            shengfenjsonArray.clear();
                        } else {

                            Log.i("msg", "suozaidilist.get(i).getTitle()==" + shengfenlist.get(i).getTitle().length());
                            String str1 = shengfenlist.get(i).getTitle().substring(2);

                            shengfenjsonArray.add(str1);
                        }

                    }
                }
                Log.i("msg", "jsonArray==" + shengfenjsonArray);
                if (shengfenjsonArray.size() == 0) {
                    shengfenliststr = "-1";
                } else {
                    shengfenliststr = shengfenjsonArray.toString();
                }
                Log.i("msg", "shengfenliststr==" + shengfenliststr);

                leixingjsonArray.clear();
                for (int i = 0; i < yuanxiaoleixinglist.size(); i++) {
                    if (yuanxiaoleixinglist.get(i).isPanduan()) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaoleixinglist.get(i).getTitle());
                        if (yuanxiaoleixinglist.get(i).getTitle().equals("不限")) {
                            leixingjsonArray.clear();
                        } else {
                            leixingjsonArray.add(yuanxiaoleixinglist.get(i).getTitle());
                        }

                    }
                }
                Log.i("msg", "leixingjsonArray==" + leixingjsonArray);
                if (leixingjsonArray.size() == 0) {
                    leixingstr = "-1";
                } else {
                    leixingstr = leixingjsonArray.toString();
                }
                Log.i("msg", "leixingstr==" + leixingstr);


                // A tag chosen before and now deselected must not stay in the filter.
                class3 = "-1";
                // Together with class3 above, all three tag fields start from "-1", so only tags
                // selected now are set by the loop below.
                class2 = "-1";
                class5 = "-1";
                // Example: with only "双一流" selected, class5 becomes "双一流" and class2 and class3
                // stay "-1".
                List<String> biaoqianlist = new ArrayList<>();
                for (int i = 0; i < remenbiaoqianlist.size(); i++) {
                    if (remenbiaoqianlist.get(i).isPanduan()) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + remenbiaoqianlist.get(i).getTitle());
                        if (remenbiaoqianlist.get(i).getTitle().equals("不限")) {
                            class3 = "-1";
                            class2 = "-1";
                            class5 = "-1";
                        } else {
                            biaoqianlist.add(remenbiaoqianlist.get(i).getTitle());
                        }
                    }

                }
                Log.i("msg", "biaoqianlist.size==" + biaoqianlist.size());

                for (int j = 0; j < biaoqianlist.size(); j++) {
                    if (biaoqianlist.get(j).equals("双一流")) {
                        class5 = biaoqianlist.get(j);
                    } else if (biaoqianlist.get(j).equals("985")) {
                        class2 = biaoqianlist.get(j);
                    } else if (biaoqianlist.get(j).equals("211")) {
                        class3 = biaoqianlist.get(j);
                    }
                }
                Log.i("msg", "class3==" + class3);
                Log.i("msg", "class2==" + class2);
                Log.i("msg", "class5==" + class5);


                // Only one ownership entry can be selected, so xingzhi ends up as that title or
                // "-1".
                for (int i = 0; i < yuanxiaoxingzhilist.size(); i++) {
                    if (yuanxiaoxingzhilist.get(i).isPanduan()) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaoxingzhilist.get(i).getTitle());
                        if (yuanxiaoxingzhilist.get(i).getTitle().equals("不限")) {
                            xingzhi = "-1";
                        } else {
                            xingzhi = yuanxiaoxingzhilist.get(i).getTitle();
                        }

                    }
                }
                Log.i("msg", "xingzhi==" + xingzhi);

                for (int i = 0; i < yuanxiaocengcilist.size(); i++) {
                    if (yuanxiaocengcilist.get(i).isPanduan()) {
                        Log.i("msg", "remenbiaoqianlist.get(i).getTitle()==" + yuanxiaocengcilist.get(i).getTitle());
                        if (yuanxiaocengcilist.get(i).getTitle().equals("不限")) {
                            cengci = "-1";
                        } else {
                            cengci = yuanxiaocengcilist.get(i).getTitle();
                        }

                    }
                }
                Log.i("msg", "cengci==" + cengci);

                // The spinner is assigned after the request starts; the response handlers dismiss
                // it only when hud is not null.
                if (!IsInternet.isNetworkAvalible(FenShuXianTianBaoChaXun.this)) {
                    IsInternet.checkNetwork(FenShuXianTianBaoChaXun.this);
                } else {
                    liebiaoshuju();
                    hud = KProgressHUD.create(FenShuXianTianBaoChaXun.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setCancellable(false)
                            .setAnimationSpeed(2)
                            .setDimAmount(0.5f)
                            .show();
                }
            }
        });

        // Opens the filter drawer from the right edge; confirm, reset and the back key close it.
        shaixuanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer_layout.openDrawer(Gravity.RIGHT);

            }
        });
        // Before leaving, the two globals this screen shows and updates are set back from
        // tianbaofenfenshu and tianbaofenxuanke, so changes made here do not outlast the screen.
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Quanjubianliang.fenshuxiantianbaofenshu=Quanjubianliang.tianbaofenfenshu;
                Quanjubianliang.fenshuxiantianbaoxuanke=Quanjubianliang.tianbaofenxuanke;
                Intent intent = new Intent();
                // Returns the first total count, which is null if no request ever succeeded.
                intent.putExtra("daxueshuliang", daxueshuliang);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The picker opened depends on Quanjubianliang.shengfenleixing: "12", "312", "63" and "73"
        // each launch a different activity, and only the "12" picker gets the current subjects and
        // score as extras; any other value launches nothing.
        fenkemubuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Quanjubianliang.shengfenleixing.equals("12")) {
                    Intent intent = new Intent(FenShuXianTianBaoChaXun.this, Picixian4.class);
                    intent.putExtra("kemu", classs);
                    intent.putExtra("fenshu", score);
                    startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                } else if (Quanjubianliang.shengfenleixing.equals("312")) {
                    Intent intent = new Intent(FenShuXianTianBaoChaXun.this, PiCiXian1.class);
                    startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                } else if (Quanjubianliang.shengfenleixing.equals("63")) {
                    Intent intent = new Intent(FenShuXianTianBaoChaXun.this, PiCiXian2.class);
                    startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                } else if (Quanjubianliang.shengfenleixing.equals("73")) {
                    Intent intent = new Intent(FenShuXianTianBaoChaXun.this, Picixian3.class);
                    startActivityForResult(intent, REQUEST_CODE_ACTIVITY2);
                }
            }
        });
        // The batch picker returns its choice as the "picizhi" extra under REQUEST_CODE_ACTIVITY3.
        picibuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FenShuXianTianBaoChaXun.this, XuanPiCi.class);
                startActivityForResult(intent, REQUEST_CODE_ACTIVITY3);
            }
        });

        // The list adapter is created first because every later handler and response calls
        // notifyDataSetChanged on it.
        liebiao();
        // Each grid starts with only its unlimited entry selected, which matches the "-1" defaults
        // of the filter fields.
        shengfenshuju();//省份
        yuanxiaoleixingshuju();//院校类型
        remenshuju();//热门标签
        yuanxiaoxingzhishuju();//院校性质
        yuanxiaocengcishuju();//层次


        // These copies are what liebiaoshuju sends; pickers update them later without re-reading
        // the globals.
        batch = Quanjubianliang.fenshuxiantianbaopici;//批次
        classs = Quanjubianliang.fenshuxiantianbaoxuanke;//选课
        score = Quanjubianliang.fenshuxiantianbaofenshu;//分数

        // The first page is requested only with a network; otherwise the list stays empty until a
        // refresh.
        if (!IsInternet.isNetworkAvalible(FenShuXianTianBaoChaXun.this)) {
            IsInternet.checkNetwork(FenShuXianTianBaoChaXun.this);
        } else {
            liebiaoshuju();
            hud = KProgressHUD.create(FenShuXianTianBaoChaXun.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    /**
     * 列表数据
     */
    private void liebiaoshuju() {
        // Requests page num, ten rows per page, with the token, city, batch, subjects, score and
        // every filter field, and handles the reply on the UI thread. Every outcome dismisses the
        // spinner and ends both refresh animations. Only a "200" reply changes list and num, so a
        // failed request can be retried by load-more with the same page.
        Log.i("msg", "num" + num);
        // The page number is sent as a string, so num=3 becomes "3".
        String yema = String.valueOf(num);
        Log.i("msg", "yema" + yema);
        Log.i("msg", "Quanjubianliang.tianbaocity==" + Quanjubianliang.tianbaocity);
        Log.i("msg", "batch==" + batch);
        Log.i("msg", "classs==" + classs);
        Log.i("msg", "score==" + score);
        Log.i("msg", "class3==" + class3);
        Log.i("msg", "class2==" + class2);
        Log.i("msg", "class5==" + class5);
        Log.i("msg", "leixingstr==" + leixingstr);
        Log.i("msg", "cengci==" + cengci);
        Log.i("msg", "xingzhi==" + xingzhi);
        Log.i("msg", "shengfenliststr==" + shengfenliststr);

        // The positional arguments must follow this order: token, city, batch, subjects, score,
        // class3, class2, class5, type, level, ownership, provinces, page, page size "10".
        Api.getyuanxiaotuijian(FenShuXianTianBaoChaXun.this, Quanjubianliang.token, Quanjubianliang.tianbaocity, batch, classs, score, class3, class2, class5, leixingstr, cengci, xingzhi, shengfenliststr, yema, "10", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                // The callback is handled on the UI thread because it touches views, adapters and
                // the refresh layout.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            // Parsed first as BaseModel to read only the code; the full
                            // LieBiaoModel is parsed only when the code is "200".
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                // Both finish calls are made whichever gesture started the
                                // request, since this method serves initial load, refresh and
                                // load-more alike.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();

                                LieBiaoModel lieBiaoModel = gson.fromJson(contextjson1, LieBiaoModel.class);
                                // The shown count is the server total for the current filters, not
                                // the number of rows loaded so far.
                                daxueshu.setText("共"+lieBiaoModel.getData().getTotal()+"所大学可报考");
                                if (firstgeshu==0){
                                    daxueshuliang=lieBiaoModel.getData().getTotal();
                                    firstgeshu=1;
                                }
                                // An empty page leaves num unchanged, so the next load-more asks
                                // for the same page again; a full page, for example page 2 with
                                // ten rows, appends ten rows and sets num to 3.
                                if (lieBiaoModel.getData().getData().size() == 0) {
                                    num = num;
                                } else {
                                    list.addAll(lieBiaoModel.getData().getData());
                                    fenShuXianTianBaoChaXunAdapter.notifyDataSetChanged();
                                    num = (num + 1);
                                }
                            } else if (baseModel.getCode().equals("201")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();

                                Toast.makeText(FenShuXianTianBaoChaXun.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(FenShuXianTianBaoChaXun.this, Denglu2.class);
                                startActivity(intent);
                            } else {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();

                                Toast.makeText(FenShuXianTianBaoChaXun.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A parse failure, including a null data block in a "200" reply, lands
                            // here and is shown as a toast while the list keeps its rows.
                            if (hud != null) {
                                hud.dismiss();
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            Toast.makeText(FenShuXianTianBaoChaXun.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            // Network failure: the spinner and animations are stopped and a toast asks the user to
            // check the connection.
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        Toast.makeText(FenShuXianTianBaoChaXun.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    /**
     * 列表
     */
    private void liebiao() {
        // Attaches a vertical list to recyclerView with list as its data, and wires two callbacks:
        // a row tap opens the university detail screen with the row's cid, and the row's button
        // opens the matching-majors dialog.
        LinearLayoutManager layoutManager = new LinearLayoutManager(FenShuXianTianBaoChaXun.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        fenShuXianTianBaoChaXunAdapter = new FenShuXianTianBaoChaXunAdapter(this);
        // The adapter receives the same list instance this activity later clears and appends to.
        fenShuXianTianBaoChaXunAdapter.setList(list);
        recyclerView.setAdapter(fenShuXianTianBaoChaXunAdapter);

        fenShuXianTianBaoChaXunAdapter.setOnItemClickListener(new FenShuXianTianBaoChaXunAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(FenShuXianTianBaoChaXun.this, DaxuexiangqingActivity.class);
                // position indexes list directly, so it must agree with the rows the adapter
                // shows.
                intent.putExtra("cid",list.get(position).getCId());
                startActivity(intent);
            }
        });
        fenShuXianTianBaoChaXunAdapter.setBTlistener(new FenShuXianTianBaoChaXunAdapter.InTtemBTListener() {
            @Override
            public void onBt1(int row , int position) {
                // Passes the school name, its count of matching majors and its major list to the
                // dialog.
                Xiangqing(list.get(position).getCName(),list.get(position).getMajor_num(),list.get(position).getMajor());
            }
        });
    }
    /**
     * 匹配专业弹窗
     */
    private void Xiangqing( String name, String zhuanyeshu,  List<LieBiaoModel.DataBeanX.DataBean.MajorBean> list) {
        // Shows a full-screen bottom dialog listing one school's matching majors. The dialog is
        // built once and reused; each call rebinds the name, the count text, a new adapter and new
        // click listeners, so a second school replaces the first one's contents.
        if (dialog == null) {
            // setContentView and the window settings run only on first creation; later calls skip
            // straight to show().
            dialog = new Dialog(FenShuXianTianBaoChaXun.this, R.style.DialogTheme);
            //获得dialog的view:
            View contentView = View.inflate(FenShuXianTianBaoChaXun.this, R.layout.fenshuxiantianbaochaxunxiangqing, null);
            //设置dialog中view内容:
            dialog.setContentView(contentView);
            // Back and outside taps may cancel the dialog, and the close icon and the outer area
            // also dismiss it below.
            dialog.setCancelable(true);
            //获得window窗口
            Window window = dialog.getWindow();
            // The window sits at the bottom and fills the screen, with the slide animation from
            // main_menu_animStyle.
            window.setGravity(Gravity.BOTTOM);
            //设置弹出动画
            window.setWindowAnimations(R.style.main_menu_animStyle);
            //设置对话框大小
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        //显示dialog:
        dialog.show();

        //学校
        TextView name1 = dialog.findViewById(R.id.name);
        // These lookups run after show(), so the content view is attached when the views are
        // found.
        name1.setText(name);
        TextView zhuanyeshu1 = dialog.findViewById(R.id.zhuanyeshu);
        // Example: zhuanyeshu "12" displays "共12项匹配专业".
        zhuanyeshu1.setText("共"+zhuanyeshu+"项匹配专业");
        RelativeLayout waibuquyubut = dialog.findViewById(R.id.waibuquyubut);
        RecyclerView s = dialog.findViewById(R.id.recyclerView);
        ImageView guanbibut = dialog.findViewById(R.id.guanbibut);


        LinearLayoutManager layoutManager = new LinearLayoutManager(FenShuXianTianBaoChaXun.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        s.setLayoutManager(layoutManager);
        // A new adapter is made on every call; the old one is dropped together with its listener.
        xiangqingAdapter = new FenshuxiantianbaochaxunxiangqingAdapter(FenShuXianTianBaoChaXun.this);
        // xiangqinglist is cleared and refilled in place, so the click handler below reads the
        // majors of the school currently shown.
        xiangqinglist.clear();
        xiangqingAdapter.notifyDataSetChanged();
        xiangqinglist.addAll(list);
        xiangqingAdapter.notifyDataSetChanged();
        // The adapter gets xiangqinglist, not the caller's list, so the rows match what the click
        // handler indexes.
        xiangqingAdapter.setList(xiangqinglist);
        s.setAdapter(xiangqingAdapter);

        // A major opens XuankeZhuanyeXiangQing only when its zyid is neither null nor the text
        // "null"; otherwise the tap does nothing.
        xiangqingAdapter.setOnItemClickListener(new FenshuxiantianbaochaxunxiangqingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // 专业没有id时不跳转
                if (xiangqinglist.get(position).getZyid() != null && !xiangqinglist.get(position).getZyid().equals("null")) {
                    Intent intent = new Intent(FenShuXianTianBaoChaXun.this, XuankeZhuanyeXiangQing.class);
                    intent.putExtra("id",xiangqinglist.get(position).getZyid());
                    startActivity(intent);
                }
            }
        });
        //关闭按钮和外部区域点击事件
        guanbibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // waibuquyubut is the area outside the sheet; tapping it closes the dialog like the close
        // icon.
        waibuquyubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * 省份数据
     */
    private void shengfenshuju() {
        // Rebuilds the province flags from shengfenshuju with only index 0 selected, then installs
        // a fresh grid adapter through shengfen().
        shengfenlist.clear();
        for (int i = 0; i < shengfenshuju.length; i++) {
            if (i == 0) {
                ShengfenModel shengfengModel = new ShengfenModel(shengfenshuju[i], true);
                shengfenlist.add(shengfengModel);
            } else {
                ShengfenModel shengfengModel = new ShengfenModel(shengfenshuju[i], false);
                shengfenlist.add(shengfengModel);
            }
        }
        // The grid must be rebuilt here, because the old adapter still points at the same list but
        // would not redraw on its own after clear().
        shengfen();
    }

    /**
     * Shows the provinces in a four-column grid. Taps follow a multi-select rule with index 0 as
     * "nationwide": tapping a province clears index 0 and toggles that province, tapping index 0
     * selects it and clears all others, and if no province remains selected, index 0 is selected
     * again.
     */
    private void shengfen() {

        // Nested scrolling is turned off so the grid scrolls with the drawer content instead of on
        // its own.
        GridLayoutManager layoutManager = new GridLayoutManager(FenShuXianTianBaoChaXun.this, 4);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView1.setNestedScrollingEnabled(false);
        shengfenAdapter = new ShengfenAdapter(this);
        shengfenAdapter.setList(shengfenlist);
        recyclerView1.setAdapter(shengfenAdapter);

        shengfenAdapter.setOnItemClickListener(new ShengfenAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Position 0 is the nationwide entry and is handled in the else branch.
                if (position != 0) {

                    // The loop runs only two iterations: i=0 clears the nationwide flag, and i=1
                    // toggles the tapped entry and breaks.
                    for (int i = 0; i < shengfenlist.size(); i++) {
                        if (i == 0) {
                            shengfenlist.get(0).setPanduan(false);
                        } else {
                            Log.i("msg", "suozaidilist.get(position).isPanduan()" + shengfenlist.get(position).isPanduan());
                            // Toggle: a selected province is deselected and an unselected one is
                            // selected.
                            if (shengfenlist.get(position).isPanduan()) {
                                shengfenlist.get(position).setPanduan(false);
                                break;
                            } else {
                                shengfenlist.get(position).setPanduan(true);
                                break;
                            }

                        }
                    }
                } else {
                    // Tapping nationwide makes it the only selection.
                    for (int i = 0; i < shengfenlist.size(); i++) {
                        if (i == 0) {
                            shengfenlist.get(0).setPanduan(true);
                        } else {
                            shengfenlist.get(i).setPanduan(false);
                        }
                    }

                }

                // Checks whether any entry after index 0 is still selected.
                boolean panduanposition = false;

                for (int j = 0; j < shengfenlist.size(); j++) {
                    if (j != 0) {
                        Log.i("msg", "j===" + j);
                        Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()===" + shengfenlist.get(j).isPanduan());
                        if (shengfenlist.get(j).isPanduan()) {

                            panduanposition = true;
                            Log.i("msg", "j1===" + j);
                            Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()1===" + shengfenlist.get(j).isPanduan());
                        }
                    }
                }
                // Example: "B 北京" was the only selection and is tapped again; no province remains,
                // so nationwide is selected again and the grid is never left empty.
                if (panduanposition == false) {
                    shengfenlist.get(0).setPanduan(true);
                }

                // One full redraw after all flag changes, since several cells can change in one
                // tap.
                shengfenAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 院校类型数据
     */
    private void yuanxiaoleixingshuju() {
        // Rebuilds the school type flags with only index 0, unlimited, selected, then installs a
        // fresh grid through yuanxiaoleixing().
        yuanxiaoleixinglist.clear();
        for (int i = 0; i < yuanxiaoleixingshuju.length; i++) {
            if (i == 0) {
                YuanxiaoleixingModel yuanxiaoleixingModel = new YuanxiaoleixingModel(yuanxiaoleixingshuju[i], true);
                yuanxiaoleixinglist.add(yuanxiaoleixingModel);
            } else {
                YuanxiaoleixingModel yuanxiaoleixingModel = new YuanxiaoleixingModel(yuanxiaoleixingshuju[i], false);
                yuanxiaoleixinglist.add(yuanxiaoleixingModel);
            }

        }
        yuanxiaoleixing();
    }

    /**
     * Four-column grid of school types with the same multi-select rule as the province grid:
     * unlimited is exclusive, other types toggle, and unlimited returns when nothing else is
     * selected.
     */
    private void yuanxiaoleixing() {
        GridLayoutManager layoutManager = new GridLayoutManager(FenShuXianTianBaoChaXun.this, 4);
        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setNestedScrollingEnabled(false);
        YuanxiaoleixingAdapter yuanxiaoleixingAdapter = new YuanxiaoleixingAdapter(this);
        yuanxiaoleixingAdapter.setList(yuanxiaoleixinglist);
        recyclerView2.setAdapter(yuanxiaoleixingAdapter);

        // The adapter is a local, so every call to this method replaces the grid's adapter and
        // listener.
        yuanxiaoleixingAdapter.setOnItemClickListener(new YuanxiaoleixingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A type tap clears unlimited and toggles the tapped type; the loop stops at i=1,
                // so only index 0 and the tapped entry change.
                if (position != 0) {

                    for (int i = 0; i < yuanxiaoleixinglist.size(); i++) {
                        if (i == 0) {
                            yuanxiaoleixinglist.get(0).setPanduan(false);
                        } else {
                            if (yuanxiaoleixinglist.get(position).isPanduan()) {
                                yuanxiaoleixinglist.get(position).setPanduan(false);
                                break;
                            } else {
                                yuanxiaoleixinglist.get(position).setPanduan(true);
                                break;
                            }

                        }
                    }
                } else {
                    for (int i = 0; i < yuanxiaoleixinglist.size(); i++) {
                        if (i == 0) {
                            yuanxiaoleixinglist.get(0).setPanduan(true);
                        } else {
                            yuanxiaoleixinglist.get(i).setPanduan(false);
                        }
                    }

                }

                // Example: "理工" and "财经" are selected and "理工" is tapped; "财经" is still selected,
                // so unlimited stays off.
                boolean panduanposition = false;

                for (int j = 0; j < yuanxiaoleixinglist.size(); j++) {
                    if (j != 0) {
                        Log.i("msg", "j===" + j);
                        Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()===" + yuanxiaoleixinglist.get(j).isPanduan());
                        if (yuanxiaoleixinglist.get(j).isPanduan()) {

                            panduanposition = true;
                            Log.i("msg", "j1===" + j);
                            Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()1===" + yuanxiaoleixinglist.get(j).isPanduan());
                        }
                    }
                }
                // An empty selection falls back to unlimited, which the confirm handler turns into
                // "-1".
                if (panduanposition == false) {
                    yuanxiaoleixinglist.get(0).setPanduan(true);
                }

                yuanxiaoleixingAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 热门标签数据
     */
    private void remenshuju() {
        // Rebuilds the four tag flags with only unlimited selected, then installs a fresh grid
        // through remenbiaoqianliebiao().
        remenbiaoqianlist.clear();
        for (int i = 0; i < remenbianqianshuju.length; i++) {
            if (i == 0) {
                Remenbianqianmodel remenbianqianmodel = new Remenbianqianmodel(remenbianqianshuju[i], true);
                remenbiaoqianlist.add(remenbianqianmodel);
            } else {
                Remenbianqianmodel remenbianqianmodel = new Remenbianqianmodel(remenbianqianshuju[i], false);
                remenbiaoqianlist.add(remenbianqianmodel);
            }
        }
        remenbiaoqianliebiao();
    }

    /**
     * Four-column grid of tags using the same multi-select rule as the province grid; the selected
     * tags are read only when confirm or reset converts them into class5, class2 and class3.
     */
    private void remenbiaoqianliebiao() {
        GridLayoutManager layoutManager = new GridLayoutManager(FenShuXianTianBaoChaXun.this, 4);
        recyclerView3.setLayoutManager(layoutManager);
        recyclerView3.setNestedScrollingEnabled(false);
        RenmenbiaoqianAdapter renmenbiaoqianAdapter = new RenmenbiaoqianAdapter(this);
        renmenbiaoqianAdapter.setList(remenbiaoqianlist);
        recyclerView3.setAdapter(renmenbiaoqianAdapter);

        // The listener refers to the local adapter created above, so it always redraws the grid it
        // belongs to.
        renmenbiaoqianAdapter.setOnItemClickListener(new RenmenbiaoqianAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping a tag clears unlimited and toggles that tag; tapping unlimited clears
                // all tags.
                if (position != 0) {

                    for (int i = 0; i < remenbiaoqianlist.size(); i++) {
                        if (i == 0) {
                            remenbiaoqianlist.get(0).setPanduan(false);
                        } else {
                            if (remenbiaoqianlist.get(position).isPanduan()) {
                                remenbiaoqianlist.get(position).setPanduan(false);
                                break;
                            } else {
                                remenbiaoqianlist.get(position).setPanduan(true);
                                break;
                            }

                        }
                    }
                } else {
                    for (int i = 0; i < remenbiaoqianlist.size(); i++) {
                        if (i == 0) {
                            remenbiaoqianlist.get(0).setPanduan(true);
                        } else {
                            remenbiaoqianlist.get(i).setPanduan(false);
                        }
                    }

                }

                // Checks whether any of the three tags is still selected after the tap.
                boolean panduanposition = false;

                for (int j = 0; j < remenbiaoqianlist.size(); j++) {
                    if (j != 0) {
                        Log.i("msg", "j===" + j);
                        Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()===" + remenbiaoqianlist.get(j).isPanduan());
                        if (remenbiaoqianlist.get(j).isPanduan()) {
                            panduanposition = true;
                            Log.i("msg", "j1===" + j);
                            Log.i("msg", "yuanxiaoleixinglist.get(j).isPanduan()1===" + remenbiaoqianlist.get(j).isPanduan());
                        }
                    }
                }
                // Example: "985" is the only tag and is tapped again, so unlimited is selected
                // again and the confirm handler leaves all three fields at "-1".
                if (panduanposition == false) {
                    remenbiaoqianlist.get(0).setPanduan(true);
                }

                renmenbiaoqianAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 院校性质数据
     */
    private void yuanxiaoxingzhishuju() {
        // Rebuilds the ownership flags with only unlimited selected, then installs a fresh grid
        // through yuanxiaoxingzhi().
        yuanxiaoxingzhilist.clear();
        for (int i = 0; i < yuanxiaoxingzhishuju.length; i++) {
            if (i == 0) {
                YuanxiaoxingzhiModel yuanxiaoxingzhiModel = new YuanxiaoxingzhiModel(yuanxiaoxingzhishuju[i], true);
                yuanxiaoxingzhilist.add(yuanxiaoxingzhiModel);
            } else {
                YuanxiaoxingzhiModel yuanxiaoxingzhiModel = new YuanxiaoxingzhiModel(yuanxiaoxingzhishuju[i], false);
                yuanxiaoxingzhilist.add(yuanxiaoxingzhiModel);
            }
        }
        yuanxiaoxingzhi();
    }

    /**
     * Four-column single-select grid of ownership types: a tap selects the tapped entry and clears
     * every other one.
     */
    private void yuanxiaoxingzhi() {
        GridLayoutManager layoutManager = new GridLayoutManager(FenShuXianTianBaoChaXun.this, 4);
        recyclerView4.setLayoutManager(layoutManager);
        recyclerView4.setNestedScrollingEnabled(false);
        YuanxiaoxingzhiAdapter yuanxiaoxingzhiAdapter = new YuanxiaoxingzhiAdapter(this);
        yuanxiaoxingzhiAdapter.setList(yuanxiaoxingzhilist);
        recyclerView4.setAdapter(yuanxiaoxingzhiAdapter);

        yuanxiaoxingzhiAdapter.setOnItemClickListener(new YuanxiaoxingzhiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping the already selected entry keeps it selected, so exactly one entry is
                // flagged after any tap.
                for (int i = 0; i < yuanxiaoxingzhilist.size(); i++) {
                    if (i == position) {
                        yuanxiaoxingzhilist.get(position).setPanduan(true);
                    } else {
                        yuanxiaoxingzhilist.get(i).setPanduan(false);
                    }
                }

                // Redraws all cells because the previous selection may be anywhere in the grid.
                yuanxiaoxingzhiAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 院校层次数据
     */
    private void yuanxiaocengcishuju() {
        // Rebuilds the level flags with only unlimited selected, then installs a fresh grid
        // through yuanxiaocengci().
        yuanxiaocengcilist.clear();
        for (int i = 0; i < yuanxiaocengcishuju.length; i++) {
            if (i == 0) {
                YuanxiaocengciModel yuanxiaocengciModel = new YuanxiaocengciModel(yuanxiaocengcishuju[i], true);
                yuanxiaocengcilist.add(yuanxiaocengciModel);
            } else {
                YuanxiaocengciModel yuanxiaocengciModel = new YuanxiaocengciModel(yuanxiaocengcishuju[i], false);
                yuanxiaocengcilist.add(yuanxiaocengciModel);
            }
        }
        yuanxiaocengci();
    }

    /**
     * Four-column single-select grid of levels, working like the ownership grid.
     */
    private void yuanxiaocengci() {
        GridLayoutManager layoutManager = new GridLayoutManager(FenShuXianTianBaoChaXun.this, 4);
        recyclerView5.setLayoutManager(layoutManager);
        recyclerView5.setNestedScrollingEnabled(false);
        YuanxiaocengciAdapter yuanxiaocengciAdapter = new YuanxiaocengciAdapter(this);
        yuanxiaocengciAdapter.setList(yuanxiaocengcilist);
        recyclerView5.setAdapter(yuanxiaocengciAdapter);

        // A tap leaves exactly the tapped level selected; the confirm handler reads it into
        // cengci.
        yuanxiaocengciAdapter.setOnItemClickListener(new YuanxiaocengciAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Example: tapping "专科" selects index 2 and clears "不限" and "本科".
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
     * The back key first closes an open filter drawer; otherwise it leaves like the back icon,
     * restoring the two globals and returning daxueshuliang with RESULT_OK.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 判断是否点击了返回键，keyCode==KeyEvent.KEYCODE_BACK表示点击了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // With the drawer open, back only closes it and the screen stays.
            if (drawer_layout.isDrawerOpen(Gravity.RIGHT)) {
                drawer_layout.closeDrawer(Gravity.RIGHT);
            } else {
                // 执行点击返回键数据保存操作
                Quanjubianliang.fenshuxiantianbaofenshu=Quanjubianliang.tianbaofenfenshu;
                // Same restore as the back icon: the shown score and subjects return to the values
                // from tianbaofenfenshu and tianbaofenxuanke.
                Quanjubianliang.fenshuxiantianbaoxuanke=Quanjubianliang.tianbaofenxuanke;
                // The caller gets the first total count under "daxueshuliang", even if later
                // filters changed the count shown here.
                Intent intent = new Intent();
                intent.putExtra("daxueshuliang", daxueshuliang);
                setResult(RESULT_OK, intent);
                finish();
            }


            // The key is consumed here, so the default back handling does not finish the activity
            // a second time.
            return true;
        }
        // Other keys, and back key events that are not ACTION_UP, go to the default handling.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Applies picker results only when they come back with RESULT_OK. The score/subject picker
     * replaces subjects, score and batch, updating both the labels and the globals; the batch
     * picker replaces only the batch. In both cases an empty batch empties the list and shows a
     * count of 0, and a non-empty batch reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The score/subject pickers return the subjects, the score and a batch chosen for them
            // in one result.
            if (requestCode == REQUEST_CODE_ACTIVITY2) {
                yixuankemu = data.getStringExtra("yixuankemu");
                fenshu = data.getStringExtra("fenshu");
                xuanzhongpici = data.getStringExtra("xuanzhongpici");
                pici.setText(xuanzhongpici);
                Log.i("msg", "yixuankemu" + yixuankemu);
                Log.i("msg", "fenshu" + fenshu);
                Log.i("msg", "xuanzhongpici" + xuanzhongpici);
                Log.i("msg", "分数重新进来了");
                // The label uses the same "score  subjects" layout as in onCreate.
                fenkemu.setText( fenshu+"  "+yixuankemu);
                classs = yixuankemu ;
                score =fenshu;
                // The globals are updated too, so they follow the new choice until the screen
                // closes and restores them.
                Quanjubianliang.fenshuxiantianbaofenshu=score;
                Quanjubianliang.fenshuxiantianbaoxuanke=classs;

                // The batch returned by the score/subject picker replaces the current batch, even
                // when the user never opened the batch picker.
                batch=xuanzhongpici;

                // With no batch nothing is requested; the count label is built from the now empty
                // list, so it shows 0.
                if (batch.equals("")) {
                    list.clear();
                    fenShuXianTianBaoChaXunAdapter.notifyDataSetChanged();
                    daxueshu.setText("共"+list.size()+"所大学可报考");
                    num = 1;
                } else {
                    // A fresh reload from page 1 without the spinner; the refresh animations are
                    // not running, so the finish calls in the response do nothing visible.
                    num = 1;
                    list.clear();
                    fenShuXianTianBaoChaXunAdapter.notifyDataSetChanged();
                    liebiaoshuju();
                }


            } else if (requestCode == REQUEST_CODE_ACTIVITY3) {
                // Reads the chosen batch; when it equals the current batch the branch below does
                // nothing and the list is kept as it is.
                picizhi = data.getStringExtra("picizhi");
                Log.i("msg", "picizhi" + picizhi);
                Log.i("msg", "批次重新进来了");
                // 批次未变化时不重新加载
                if(picizhi.equals(batch)){

                }else{
                    // Only a changed batch updates the label and the field, and then reloads or
                    // empties the list.
                    pici.setText(picizhi);
                    batch = picizhi;
                    classs = classs ;
                    score =score;

                    // Same empty-batch rule as for the score/subject result: clear the list, show
                    // 0 and reset num, without a request.
                    if (batch.equals("")) {
                        list.clear();
                        fenShuXianTianBaoChaXunAdapter.notifyDataSetChanged();
                        daxueshu.setText("共"+list.size()+"所大学可报考");
                        num = 1;
                    } else {
                        num = 1;
                        list.clear();
                        fenShuXianTianBaoChaXunAdapter.notifyDataSetChanged();
                        liebiaoshuju();
                    }
                }

            }
        }
    }
    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension "status_bar_height" by name in the "android" package and
        // returns its size in pixels; used to size the placeholder view under the transparent
        // status bar.
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no such resource exists, and getDimensionPixelSize would
        // then throw instead of returning a height.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 设置状态栏透明
     */
    protected void setStatusBarFullTransparent() {
        // On API 21 and later the translucent flag is cleared, the layout is allowed under the
        // status bar, and the bar itself is drawn transparent.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // The translucent flag would add a system scrim and override setStatusBarColor, so it
            // is removed before the colour is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // API 19 and 20 have no setStatusBarColor, so only the translucent status flag is
            // available there.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
