/*
 * Lists matched colleges taken from a global holder and lets the user open a college's detail page
 * or a bottom sheet with its subject requirements. The leixing extra selects one of two parallel
 * lists and model types for the whole screen: "312" uses yuanlxiaopipeilist, and any other value
 * uses yuanlxiaopipeilist2. onCreate copies the chosen list and shows its count, then liebiao
 * binds it to the adapter. The adapter's button callback reaches onBt1, which opens the sheet
 * through Xiangqing. The sheet shows list2, which tanqishuju refills from the network, and
 * Tanqicishu keeps a second request from starting while one is pending.
 */
package com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.YuanXiaoPiPeiAdapter;
import com.example.mykbd.Fill.Adapter.ZhuanYeDaXueXiangQingAdapter;
import com.example.mykbd.Fill.C.DaxuexiangqingActivity;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel2;
import com.example.mykbd.Fill.C.ZhuanYeXuanKao.Model.ZhuanYeDaXueLieBiaoTanQiModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class YuanXiaoPiPei extends AppCompatActivity implements YuanXiaoPiPeiAdapter.InTtemBTListener{

    private View zhuangtailanbeijing;
    private ImageView fanhuibut;
    private RecyclerView recyclerView;
    private YuanXiaoPiPeiAdapter yuanXiaoPiPeiAdapter;
    /**
     * A new adapter is stored here each time Xiangqing runs. tanqishuju notifies whichever
     * instance is current when its reply arrives.
     */
    private ZhuanYeDaXueXiangQingAdapter zhuanYeDaXueXiangQingAdapter;

    private List<String> liebiaolist = new ArrayList<>();

    private TextView geshu;

    /**
     * Read from the launching Intent in onCreate. leixing must be present, since it is compared
     * with equals without a null check. shengfen and nainfen are sent with the requirement
     * request, and pinzifu is handed to the list adapter.
     */
    private String leixing,pinzifu,nainfen,shengfen,xuanke;


    private Dialog dialog;

    private KProgressHUD hud;

    /**
     * Rows of the requirement sheet, shared by every sheet opened from this screen. It is cleared
     * whenever a sheet opens and refilled on a 200 reply.
     */
    private List<ZhuanYeDaXueLieBiaoTanQiModel.DataBeanX.DataBean> list2 = new ArrayList<>();

    /**
     * 0 when no requirement request is pending and 1 while one is. Every outcome of tanqishuju
     * sets it back to 0.
     */
    private int Tanqicishu = 0;

    /**
     * Only one of these two lists is filled, depending on leixing.
     */
    private List<XuanKeFangAnModel.DataBean.EduDatasBean> yuanlxiaopipeilist = new ArrayList<>();

    private List<XuanKeFangAnModel2.DataBean.EduDatasBean> yuanlxiaopipeilist2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.yaunxiaopipeiview);
        setStatusBarFullTransparent();//透明状态栏
        //设置状态栏字体为黑色
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        LinearLayout.LayoutParams para;
        para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(para);

        geshu = findViewById(R.id.geshu);

        Intent intent = getIntent();
        leixing = intent.getStringExtra("leixing");
        pinzifu = intent.getStringExtra("pin");
        nainfen = intent.getStringExtra("nainfen");
        shengfen = intent.getStringExtra("shengfen");
        xuanke = intent.getStringExtra("xuanke");

        Log.i("msg","leixing"+leixing);

        // addAll takes the global list's elements as they are at this moment, so later changes to
        // the global list do not appear here. Example: five colleges in the global list give the
        // header 共5个院校.
        if(leixing.equals("312"))
        {
            yuanlxiaopipeilist.addAll(Quanjubianliang.myuanlxiaopipeilist);
            geshu.setText("共"+yuanlxiaopipeilist.size()+"个院校");
        }
        else{
            yuanlxiaopipeilist2.addAll(Quanjubianliang.myuanlxiaopipeilist2);
            geshu.setText("共"+yuanlxiaopipeilist2.size()+"个院校");
        }
        Log.i("msg","yuanlxiaopipeilist"+yuanlxiaopipeilist.size());
        Log.i("msg","yuanlxiaopipeilist2"+yuanlxiaopipeilist2.size());

        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        liebiao();
    }


    /**
     * Binds the chosen list to a vertical RecyclerView. It must run after onCreate has read
     * leixing and filled the list, because both the setList choice and the click handlers depend
     * on them.
     */
    private void liebiao()
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);//垂直布局
        yuanXiaoPiPeiAdapter = new YuanXiaoPiPeiAdapter(this);


        if(leixing.equals("312"))
        {
            yuanXiaoPiPeiAdapter.setList(yuanlxiaopipeilist,leixing,pinzifu);
        }
        else{
            yuanXiaoPiPeiAdapter.setList2(yuanlxiaopipeilist2,leixing,pinzifu);
        }


        recyclerView.setAdapter(yuanXiaoPiPeiAdapter);
        yuanXiaoPiPeiAdapter.setOnItemClickListener(new YuanXiaoPiPeiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {


                // position indexes the same list given to the adapter, so this branch must match
                // the one used in onCreate and liebiao.
                if(leixing.equals("312")) {
                    //312
                    Log.i("msg","id=="+yuanlxiaopipeilist.get(position).getColleges_id());

                    Intent intent2 = new Intent(YuanXiaoPiPei.this, DaxuexiangqingActivity.class);
                    intent2.putExtra("cid",yuanlxiaopipeilist.get(position).getColleges_id());
                    startActivity(intent2);
                }
                else{
                    Log.i("msg","id=="+yuanlxiaopipeilist2.get(position).getColleges_id());

                    Intent intent2 = new Intent(YuanXiaoPiPei.this, DaxuexiangqingActivity.class);
                    intent2.putExtra("cid",yuanlxiaopipeilist2.get(position).getColleges_id());
                    startActivity(intent2);
                }
            }
        });

        // Routes per-row button taps to onBt1.
        yuanXiaoPiPeiAdapter.setBTlistener(this);
    }

    @Override
    public void onBt1(int btid, int position) {
        //点了查看详情
        if(leixing.equals("312"))
        {
            Xiangqing(yuanlxiaopipeilist.get(position).getCName(),yuanlxiaopipeilist.get(position).getColleges_id(),yuanlxiaopipeilist.get(position).getClass1()+"/"+yuanlxiaopipeilist.get(position).getNature()+"/"+yuanlxiaopipeilist.get(position).getClass4());
        }
        else{
            Xiangqing(yuanlxiaopipeilist2.get(position).getCName(),yuanlxiaopipeilist2.get(position).getColleges_id(),yuanlxiaopipeilist2.get(position).getClass1()+"/"+yuanlxiaopipeilist2.get(position).getNature()+"/"+yuanlxiaopipeilist2.get(position).getClass4());
        }
    }





    /**
     * Same lookup as in the subject-picking screen: the platform status_bar_height dimension in
     * pixels. It throws Resources.NotFoundException if that name is absent.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 设置状态栏透明
     */
    protected void setStatusBarFullTransparent() {
        // On API 21 and up the window draws a transparent bar itself. On API 19 and 20 only the
        // translucent flag is set, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//状态栏
        }else  if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * Builds a new full-screen dialog anchored at the bottom on every call and fills its header
     * with name and neirong. It binds list2 to a fresh adapter and, when online, starts a fetch
     * for this college's requirements. id is captured by the inner button handler to open that
     * college's detail page.
     */
    private void Xiangqing(String name, String id,String neirong) {
        dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.zhuanyedaxuexiangqingview, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


        dialog.show();

        // These views live in the inflated sheet, not in the activity layout, so they are looked
        // up through the dialog.
        RelativeLayout waibuquyubut = dialog.findViewById(R.id.waibuquyubut);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        ImageView guanbibut = dialog.findViewById(R.id.guanbibut);
        Button chakanbut = dialog.findViewById(R.id.chakanbut);

        TextView name1 = dialog.findViewById(R.id.name);
        TextView neirong1 = dialog.findViewById(R.id.neirong);

        name1.setText(name);
        neirong1.setText(neirong);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);//垂直布局
        zhuanYeDaXueXiangQingAdapter = new ZhuanYeDaXueXiangQingAdapter(this);

        // Clearing before binding keeps the previous college's rows from showing while the new
        // request is pending.
        list2.clear();



        zhuanYeDaXueXiangQingAdapter.setList(list2,leixing);


        recyclerView.setAdapter(zhuanYeDaXueXiangQingAdapter);
        zhuanYeDaXueXiangQingAdapter.setOnItemClickListener(new ZhuanYeDaXueXiangQingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        });

        // The close icon and the outer area both dismiss through the dialog field, which holds the
        // sheet just created.
        guanbibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        waibuquyubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        chakanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("msg","id=="+id);

                Intent intent2 = new Intent(YuanXiaoPiPei.this, DaxuexiangqingActivity.class);
                intent2.putExtra("cid",id);
                startActivity(intent2);
            }
        });


        // With no network, only IsInternet.checkNetwork runs and the sheet stays empty. Otherwise
        // a fetch starts only when none is pending. The first open sets Tanqicishu to 1, so a
        // second open before the reply arrives skips the fetch.
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
        } else {
            if (Tanqicishu == 0) {
                tanqishuju(name);
                Tanqicishu++;
            }
        }
    }



    /**
     * Shows a non-cancellable spinner, then sends shengfen, nainfen and name through
     * Api.getxuankeyaoqiu. Each callback moves to the main thread with runOnUiThread before
     * touching views. Each one dismisses the spinner and sets Tanqicishu back to 0, so a later
     * sheet can fetch again.
     */
    private void tanqishuju(String name) {

        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍等")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();


        Api.getxuankeyaoqiu(this, shengfen, nainfen, name, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {

                            Gson gson = new Gson();


                            // The reply is parsed twice: first as BaseModel only to read code,
                            // then, on 200, as the full ZhuanYeDaXueLieBiaoTanQiModel. A null
                            // code, null data or malformed JSON throws and is handled by the catch
                            // below.
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);


                            if (baseModel.getCode().equals("200")) {
                                if (hud != null)
                                    hud.dismiss();

                                Tanqicishu = 0;

                                // Cleared again before addAll so a reply replaces the rows instead
                                // of appending to them. notifyDataSetChanged then tells the
                                // current sheet's adapter to redraw.
                                list2.clear();

                                ZhuanYeDaXueLieBiaoTanQiModel inviteModel = gson.fromJson(contextjson1, ZhuanYeDaXueLieBiaoTanQiModel.class);


                                list2.addAll(inviteModel.getData().getData());


                                zhuanYeDaXueXiangQingAdapter.notifyDataSetChanged();
                            } else if (baseModel.getCode().equals("201")) {

                                if (hud != null)
                                    hud.dismiss();

                                // Code 201 shows the expired-login toast and opens Denglu2 on top
                                // of this screen, which is not finished.
                                Tanqicishu = 0;
                                Toast.makeText(YuanXiaoPiPei.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(YuanXiaoPiPei.this, Denglu2.class);
                                startActivity(intent);
                            } else {

                                if (hud != null)
                                    hud.dismiss();

                                // Any code other than 200 or 201 only shows a failure toast and
                                // leaves the sheet empty.
                                Tanqicishu = 0;
                                Toast.makeText(YuanXiaoPiPei.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                            if (hud != null)
                                hud.dismiss();

                            // Reached on any exception from parsing or from a missing field, so
                            // the spinner is still dismissed and the pending flag is still reset.
                            Tanqicishu = 0;
                            Toast.makeText(YuanXiaoPiPei.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() { //在主线程中进行处理
                    public void run() {
                        // Reached when the request itself fails. It gets the same cleanup as the
                        // other outcomes, with a connection toast.
                        if (hud != null)
                            hud.dismiss();

                        Tanqicishu = 0;
                        Toast.makeText(YuanXiaoPiPei.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

}
