/*
 * Shows a statistics dashboard for the signed-in user: a profile header, plus video, live and
 * banner figures, all from one request. onCreate sets up the transparent status bar and its
 * spacer, binds every view and wires the buttons, then calls shuju if a network is available.
 * shuju shows a spinner, parses the reply on the UI thread and, for a "200" code, fills each
 * section only when that section is present. Some video and banner values are also kept in String
 * fields, which the "more" buttons forward as extras to ShiPinXiTongGengDuo and
 * GuangGaoTouFangGengduo. Those fields stay null until a successful response fills the matching
 * section.
 */
package com.example.mykbd.Mine.C;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Mine.M.ShuJuZhongXinShouYeModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShuJuZhongXin extends AppCompatActivity {

    private View zhuangtailanbeijing;
    private ImageView fanhuibut;
    private RelativeLayout shipingengduobut;
    private LinearLayout zhibogengduobut, guanggaotoufangbut;



    private TextView shipinshuliang,guanggaotuiguangshu,zhiboshu;   //上方三个数据




    private de.hdodenhof.circleimageview.CircleImageView touxiang;

    private TextView name;

    private TextView liulanliang;  //浏览量

    private TextView qirixinzengshu;  //七日新增
    private TextView quanbuyongthushu;  //全部用户数


    private TextView kechengshu;   //课程数

    private TextView pinglunshu;   //评论数


    private TextView zhibocishu; //直播次数


    private TextView zhiboguanzhongshu; //直播观众数

    private TextView huifangcishu;   //回放次数

    private TextView tuisongcishu;  //广告推送次数

    private TextView dianjiliang;  //点击量

    private TextView zhuceriqi;  //注册日期

    /**
     * A new HUD is created on every shuju call; both handlers dismiss it, checking for null first.
     */
    private KProgressHUD hud;

    /**
     * Values copied from the last successful response and read only when a button is tapped, so a
     * tap before any response (or after one lacking that section) forwards null extras.
     */
    private String shipinzongshu,pingjunshichang,pinglunshuliang,zongdianjilinag,quanbuyonghu,qirixinzengyonghu,tuisongcishushuju,dianjiliangshuju;


    private LinearLayout shipingengduobut2; //视频更多


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.shujuzhongxin);
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // This mask is the same as the one setStatusBarFullTransparent already set, and
            // LIGHT_STATUS_BAR is not included, so the status-bar icons keep their default
            // colours.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // The LayoutParams class has to match the spacer's parent layout type; this screen uses
        // RelativeLayout params, whereas the list screen uses LinearLayout params.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,getStatusBarHeight(ShuJuZhongXin.this));
        zhuangtailanbeijing.setLayoutParams(linearParams);
        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        shipingengduobut = findViewById(R.id.shipingengduobut);
        shipingengduobut2 = findViewById(R.id.shipingengduobut2);  //视频更多按钮
        zhibogengduobut = findViewById(R.id.zhibogengduobut);
        guanggaotoufangbut = findViewById(R.id.guanggaotoufangbut);

        touxiang = findViewById(R.id.touxiang);  //用户头像
        name = findViewById(R.id.name);
        shipinshuliang = findViewById(R.id.shipinshuliang);
        guanggaotuiguangshu = findViewById(R.id.guanggaotuiguangshu);
        zhiboshu = findViewById(R.id.zhiboshu);

        liulanliang = findViewById(R.id.liulanliang);

        qirixinzengshu = findViewById(R.id.qirixinzengshu);
        quanbuyongthushu = findViewById(R.id.quanbuyongthushu);


        kechengshu = findViewById(R.id.kechengshu);


        pinglunshu = findViewById(R.id.pinglunshu);


        zhibocishu = findViewById(R.id.zhibocishu);
        zhiboguanzhongshu = findViewById(R.id.zhiboguanzhongshu);
        huifangcishu = findViewById(R.id.huifangcishu);


        tuisongcishu = findViewById(R.id.tuisongcishu);
        dianjiliang = findViewById(R.id.dianjiliang);

        zhuceriqi = findViewById(R.id.zhuceriqi);



        // The six extras are read from the fields at click time, so they reflect whatever the most
        // recent response stored, or null if none has.
        shipingengduobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShuJuZhongXin.this,ShiPinXiTongGengDuo.class);
                intent.putExtra("shipinzongshu",shipinzongshu);
                intent.putExtra("pingjunshichang",pingjunshichang);
                intent.putExtra("pinglunshuliang",pinglunshuliang);
                intent.putExtra("zongdianjilinag",zongdianjilinag);
                intent.putExtra("quanbuyonghu",quanbuyonghu);
                intent.putExtra("qirixinzengyonghu",qirixinzengyonghu);

                startActivity(intent);
            }
        });

        // A second entry point to the same screen, sending the same six extras under the same keys
        // as shipingengduobut.
        shipingengduobut2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShuJuZhongXin.this,ShiPinXiTongGengDuo.class);
                intent.putExtra("shipinzongshu",shipinzongshu);
                intent.putExtra("pingjunshichang",pingjunshichang);
                intent.putExtra("pinglunshuliang",pinglunshuliang);
                intent.putExtra("zongdianjilinag",zongdianjilinag);
                intent.putExtra("quanbuyonghu",quanbuyonghu);
                intent.putExtra("qirixinzengyonghu",qirixinzengyonghu);

                startActivity(intent);
            }
        });
        zhibogengduobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        guanggaotoufangbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the two banner values are forwarded; both are null if the banner section
                // was never received.
                Intent intent = new Intent(ShuJuZhongXin.this,GuangGaoTouFangGengduo.class);
                intent.putExtra("tuisongcishushuju",tuisongcishushuju);
                intent.putExtra("dianjiliangshuju",dianjiliangshuju);
                startActivity(intent);
            }
        });


        // With no network, shuju is never called: no HUD appears, the views keep their layout text
        // and every forwarded field stays null.
        if (!IsInternet.isNetworkAvalible(ShuJuZhongXin.this)) {
            IsInternet.checkNetwork(ShuJuZhongXin.this);
        }else {
            shuju();

        }

    }

    private void shuju() {

        // The spinner is not cancellable, so only the response or failure handler can close it.
        hud = KProgressHUD.create(ShuJuZhongXin.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        // The reply is handed back as a raw JSON string and handled on the UI thread, because
        // every branch touches views.
        Api.getshujuzhongxinshouyeshuju(ShuJuZhongXin.this, Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(String jsondata) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg","contextjsonshuju=="+jsondata);

                        // The try covers parsing and all view updates. Any exception dismisses the
                        // HUD and shows a failure message, and fields not yet filled keep their
                        // previous text.
                        try {

                            Gson gson = new Gson();
                            // The reply is first parsed only to read its code; the full model is
                            // parsed only for "200".
                            BaseModel bm = gson.fromJson(jsondata,BaseModel.class);
                            if (bm.getCode().equals("200")){
                                // The HUD is dismissed before the full model is parsed; a
                                // failure further down is reported by the catch below.
                                if (hud !=null){
                                    hud.dismiss();
                                }


                                // A missing top-level data object makes the getData() calls below
                                // throw, which the catch turns into a failure toast.
                                ShuJuZhongXinShouYeModel shuJuZhongXinShouYeModel = gson.fromJson(jsondata,ShuJuZhongXinShouYeModel.class);

                                // Each section is checked on its own. For example, a reply with up
                                // and video but no banner fills the header and video views and
                                // leaves tuisongcishushuju and dianjiliangshuju at their previous
                                // values, null on a first load.
                                if (shuJuZhongXinShouYeModel.getData().getUp() != null){
                                    Glide.with(ShuJuZhongXin.this).load(shuJuZhongXinShouYeModel.getData().getUp().getHead_img()).into(touxiang);
                                    name.setText(shuJuZhongXinShouYeModel.getData().getUp().getNickname());
                                    zhuceriqi.setText("注册日期："+shuJuZhongXinShouYeModel.getData().getUp().getCreate_time());
                                    // The three top counters come from the up section, not from
                                    // the video, live or banner sections, even where the figures
                                    // sound alike.
                                    shipinshuliang.setText(shuJuZhongXinShouYeModel.getData().getUp().getArticle_num());
                                    guanggaotuiguangshu.setText(shuJuZhongXinShouYeModel.getData().getUp().getPush_num());
                                    zhiboshu.setText(shuJuZhongXinShouYeModel.getData().getUp().getLive_num());
                                }



                                if (shuJuZhongXinShouYeModel.getData().getVideo() != null){
                                    liulanliang.setText(shuJuZhongXinShouYeModel.getData().getVideo().getBrowse_num());
                                    qirixinzengshu.setText( shuJuZhongXinShouYeModel.getData().getVideo().getSeven_days_num());
                                    quanbuyongthushu.setText(shuJuZhongXinShouYeModel.getData().getVideo().getMember_num());
                                    kechengshu.setText(shuJuZhongXinShouYeModel.getData().getVideo().getVideo_num());
                                    pinglunshu.setText(shuJuZhongXinShouYeModel.getData().getVideo().getComment_num());
                                    // video_num is both shown in kechengshu and forwarded as
                                    // shipinzongshu, and browse_num is both shown in liulanliang
                                    // and forwarded as zongdianjilinag. average_num is only
                                    // forwarded, never shown here.
                                    shipinzongshu = shuJuZhongXinShouYeModel.getData().getVideo().getVideo_num();
                                    pingjunshichang = shuJuZhongXinShouYeModel.getData().getVideo().getAverage_num();
                                    pinglunshuliang = shuJuZhongXinShouYeModel.getData().getVideo().getComment_num();
                                    zongdianjilinag =  shuJuZhongXinShouYeModel.getData().getVideo().getBrowse_num();
                                    quanbuyonghu = shuJuZhongXinShouYeModel.getData().getVideo().getMember_num();
                                    qirixinzengyonghu = shuJuZhongXinShouYeModel.getData().getVideo().getSeven_days_num();


                                }


                                if (shuJuZhongXinShouYeModel.getData().getLive() != null){
                                    // The live section only fills views; none of its values are
                                    // kept for forwarding.
                                    zhibocishu.setText(shuJuZhongXinShouYeModel.getData().getLive().getLive_num());
                                    zhiboguanzhongshu.setText(shuJuZhongXinShouYeModel.getData().getLive().getLive_member_num());
                                    huifangcishu.setText(shuJuZhongXinShouYeModel.getData().getLive().getLive_back_num());

                                }


                                if (shuJuZhongXinShouYeModel.getData().getBanner() != null){
                                    tuisongcishu.setText(shuJuZhongXinShouYeModel.getData().getBanner().getPush_num());
                                    dianjiliang.setText(shuJuZhongXinShouYeModel.getData().getBanner().getClick_num());
                                    // Banner push_num and click_num are both shown and kept for
                                    // the GuangGaoTouFangGengduo extras.
                                    tuisongcishushuju = shuJuZhongXinShouYeModel.getData().getBanner().getPush_num();
                                    dianjiliangshuju  = shuJuZhongXinShouYeModel.getData().getBanner().getClick_num();
                                }
                            }else if (bm.getCode().equals("201")){
                                if (hud !=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(ShuJuZhongXin.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // This activity is not finished, so it remains beneath Denglu2,
                                // and its views keep whatever they showed before.
                                startActivity(new Intent(ShuJuZhongXin.this, Denglu2.class));
                            }else{
                                if (hud !=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(ShuJuZhongXin.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }

                        }catch (Exception e){
                            if (hud !=null){
                                hud.dismiss();
                            }
                            Toast.makeText(ShuJuZhongXin.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        if (hud !=null){
                            hud.dismiss();
                        }

                        // A failed request only closes the HUD and shows a toast; the views and
                        // forwarded fields keep their earlier values.
                        Toast.makeText(ShuJuZhongXin.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });

    }


    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 if the platform has no dimension with this name, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height","dimen", "android");
        return  resources.getDimensionPixelSize(resourceId);
    }

    protected void setStatusBarFullTransparent() {
        // On API 21+ the window draws a transparent status-bar background. On 19–20 the
        // translucent flag is used instead, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // need api 21 for these
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // still need to set flag for Kitkat
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
