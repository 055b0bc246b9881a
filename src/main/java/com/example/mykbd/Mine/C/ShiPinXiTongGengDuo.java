/*
 * Activity that shows six summary figures handed over in the launching Intent, plus two lists
 * filled by one server request: a horizontal list of service videos and a non-scrolling vertical
 * list of members. onCreate first sets up the window and sizes a status-bar placeholder view. It
 * then writes the Intent strings into text views and builds both lists through dianjiliang and
 * yonghu before shuju runs, because shuju's callback notifies the adapters those methods create.
 * list and list2 are given to the adapters and are only appended to when the response arrives.
 * Each list's empty-state view is shown when nothing came back, and tapping a member opens
 * YonghuJiLu with that member's details.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Expert.C.Zhuanjiajianju;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Mine.Adapter.ShiPinXiTongGengDuoPaiHangAdapter;
import com.example.mykbd.Mine.Adapter.ShiPinXiTongGengDuoYongHuAdapter;
import com.example.mykbd.Mine.M.ShiPinXiTongGengDuoModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class ShiPinXiTongGengDuo extends AppCompatActivity {
    /**
     * Placeholder view resized in onCreate to the status bar height, so content laid out behind
     * the transparent bar starts below it.
     */
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;
    private RecyclerView recyclerView,recyclerView2;
    private TextView shipinzongshu,zongdianjiliang,pingjunshichangshu,
            quanbuyinghushuliang,pinglunshu,qirixinzenggeshu;
    private RelativeLayout paihangtishi,yonghutishi;
    /**
     * Video rows for recyclerView; given to the ranking adapter in dianjiliang and appended to by
     * shuju.
     */
    private List<ShiPinXiTongGengDuoModel.DataBean.ServiceVideoBean> list=new ArrayList<>();
    /**
     * Member rows for recyclerView2; the item click listener's position indexes into this list.
     */
    private List<ShiPinXiTongGengDuoModel.DataBean.MemberBean> list2=new ArrayList<>();
    private ShiPinXiTongGengDuoPaiHangAdapter shiPinXiTongGengDuoPaiHangAdapter;
    private KProgressHUD hud;
    private ShiPinXiTongGengDuoYongHuAdapter shiPinXiTongGengDuoYongHuAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that it applies to the inflated layout.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.shipinxitonggengduo);
        setStatusBarFullTransparent();
        // On API 23+ the flag set is written again with the same two layout flags; unlike
        // MineFragment, no light-status-bar flag is added here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
        zhuangtailanbeijing =findViewById(R.id.zhuangtailanbeijing);
        //动态修改控件
        RelativeLayout.LayoutParams linearParams =new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT,getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(linearParams);
        fanhuibut = (ImageView)findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra keys must match the caller's keys exactly; a missing extra gives null, which
        // TextView.setText shows as empty text.
        Intent intent =getIntent();
        String shipinzongshu1=intent.getStringExtra("shipinzongshu");
        String pingjunshichang=intent.getStringExtra("pingjunshichang");//平均时长
        String pinglunshuliang=intent.getStringExtra("pinglunshuliang");//评论数量
        String zongdianjilinag=intent.getStringExtra("zongdianjilinag");//总点击量
        String quanbuyonghu=intent.getStringExtra("quanbuyonghu");//全部用户
        String qirixinzengyonghu=intent.getStringExtra("qirixinzengyonghu");//七日新增用户
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        recyclerView2=(RecyclerView)findViewById(R.id.recyclerView2);
        shipinzongshu=(TextView)findViewById(R.id.shipinzongshu);
        zongdianjiliang=(TextView)findViewById(R.id.zongdianjiliang);
        pingjunshichangshu=(TextView)findViewById(R.id.pingjunshichangshu);
        quanbuyinghushuliang=(TextView)findViewById(R.id.quanbuyinghushuliang);
        pinglunshu=(TextView)findViewById(R.id.pinglunshu);
        qirixinzenggeshu=(TextView)findViewById(R.id.qirixinzenggeshu);
        paihangtishi=(RelativeLayout)findViewById(R.id.paihangtishi);
        yonghutishi=(RelativeLayout)findViewById(R.id.yonghutishi);
        shipinzongshu.setText(shipinzongshu1);
        zongdianjiliang.setText(zongdianjilinag);
        pingjunshichangshu.setText(pingjunshichang);
        quanbuyinghushuliang.setText(quanbuyonghu);
        pinglunshu.setText(pinglunshuliang);
        qirixinzenggeshu.setText(qirixinzengyonghu);
        // Both lists and their adapters must exist before shuju, whose success callback calls
        // notifyDataSetChanged on them.
        dianjiliang();
        yonghu();
        // With no network, no request is made and IsInternet.checkNetwork is called instead. Both
        // lists then stay empty and the spinner is not shown.
        if (!IsInternet.isNetworkAvalible(ShiPinXiTongGengDuo.this)) {
            IsInternet.checkNetwork(ShiPinXiTongGengDuo.this);
        }else {
            shuju();
        }
    }
    /**
     * Loads the video and member lists in one request using the global token, behind a spinner the
     * user cannot cancel.
     */
    private void shuju(){
        hud = KProgressHUD.create(ShiPinXiTongGengDuo.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Api.getshipinxitonggengduoshuju(ShiPinXiTongGengDuo.this, Quanjubianliang.token,
                new Api.OnResponseListener() {
                    @Override
                    public void onResponse(String contextjson1) {
                        // View and adapter work from the response is posted to the UI thread with
                        // runOnUiThread.
                        runOnUiThread( new Runnable() {
                            @Override
                            public void run() {
                                Log.i("msg","contextjsonshuju=="+contextjson1);
                                try {
                                    Gson gson=new Gson();
                                    // The JSON is read first as BaseModel for the code alone, then
                                    // parsed again into ShiPinXiTongGengDuoModel on "200".
                                    BaseModel baseModel=gson.fromJson(contextjson1,BaseModel.class);
                                    if (baseModel.getCode().equals("200")){
                                        if (hud!=null){
                                            hud.dismiss();
                                        }
                                        ShiPinXiTongGengDuoModel shiPinXiTongGengDuoModel=gson.fromJson(contextjson1,ShiPinXiTongGengDuoModel.class);
                                        // addAll appends to whatever the list already holds. If
                                        // getService_video returns null, this throws and control
                                        // passes to the catch branch with the spinner already
                                        // dismissed.
                                        list.addAll(shiPinXiTongGengDuoModel.getData().getService_video());
                                        shiPinXiTongGengDuoPaiHangAdapter.notifyDataSetChanged();
                                        // Empty-state view: shown when the response had no videos,
                                        // hidden otherwise; the member list below follows the same
                                        // rule with yonghutishi.
                                        if (list.size()==0){
                                            paihangtishi.setVisibility(View.VISIBLE);
                                        }else {
                                            paihangtishi.setVisibility(View.GONE);
                                        }
                                        list2.addAll(shiPinXiTongGengDuoModel.getData().getMember());
                                        shiPinXiTongGengDuoYongHuAdapter.notifyDataSetChanged();
                                        if (list2.size()==0){
                                            yonghutishi.setVisibility(View.VISIBLE);
                                        }else {
                                            yonghutishi.setVisibility(View.GONE);
                                        }

                                    }else if (baseModel.getCode().equals("201")){
                                        if (hud!=null){
                                            hud.dismiss();
                                        }
                                        Toast.makeText(ShiPinXiTongGengDuo.this,"登录已过期，请重新登录",Toast.LENGTH_SHORT).show();
                                        startActivity(new Intent(ShiPinXiTongGengDuo.this,Denglu2.class));
                                    }else {
                                        if (hud!=null){
                                            hud.dismiss();
                                        }
                                        Toast.makeText(ShiPinXiTongGengDuo.this,"请求数据失败",Toast.LENGTH_SHORT).show();
                                    }
                                }catch (Exception e){
                                    if (hud!=null){
                                        hud.dismiss();
                                    }
                                    Toast.makeText(ShiPinXiTongGengDuo.this,"请求数据异常，请稍后再试",Toast.LENGTH_SHORT).show();
                                }
                            }
                        } );
                    }
                }, new Api.onFailedListener() {
                    @Override
                    public void onFailed() {
                        // Connection failure: the spinner is dismissed on the UI thread and a
                        // network error toast is shown.
                        runOnUiThread( new Runnable() {
                            @Override
                            public void run() {
                                if (hud!=null){
                                    hud.dismiss();
                                }
                                Toast.makeText(ShiPinXiTongGengDuo.this,"未连接到服务器，请检查网络连接",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }
    private void dianjiliang(){
        // Horizontal list with a spacing decoration built from 2dp converted to pixels.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShiPinXiTongGengDuo.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new Zhuanjiajianju(dpToPx(2),ShiPinXiTongGengDuo.this));
        shiPinXiTongGengDuoPaiHangAdapter=new ShiPinXiTongGengDuoPaiHangAdapter(ShiPinXiTongGengDuo.this);
        shiPinXiTongGengDuoPaiHangAdapter.setList(list);
        recyclerView.setAdapter(shiPinXiTongGengDuoPaiHangAdapter);
    }
    private void yonghu(){
        // Returning false from canScrollVertically stops this list from scrolling vertically by
        // itself, and nested scrolling is turned off as well.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShiPinXiTongGengDuo.this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView2.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(linearLayoutManager);
        shiPinXiTongGengDuoYongHuAdapter=new ShiPinXiTongGengDuoYongHuAdapter(ShiPinXiTongGengDuo.this);
        shiPinXiTongGengDuoYongHuAdapter.setList(list2);
        recyclerView2.setAdapter(shiPinXiTongGengDuoYongHuAdapter);
        shiPinXiTongGengDuoYongHuAdapter.setOnItemClickListener(new ShiPinXiTongGengDuoYongHuAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent=new Intent(ShiPinXiTongGengDuo.this,YonghuJiLu.class);
                intent.putExtra("uid",list2.get(pos).getId());
                intent.putExtra("time",list2.get(pos).getCreate_time());
                intent.putExtra("nicheng",list2.get(pos).getService_nickname());
                intent.putExtra("touxiang",list2.get(pos).getService_head_img());
                startActivity(intent);
            }
        });
    }
    /**
     * Converts dp to pixels with the system display density, rounding to the nearest pixel. For
     * example, 2dp at density 2.75 gives 5.5 + 0.5 = 6, and at density 1.5 gives 3.5, which
     * truncates to 3.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
    /**
     * Same lookup as in MineFragment: the platform "status_bar_height" dimension in pixels, where
     * a missing identifier makes getDimensionPixelSize throw.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
    /**
     * Same window setup as in MineFragment, applied to this activity's own window. On API 21+ the
     * status bar is transparent and drawn by the window, on API 19–20 only the translucent flag is
     * set, and below that nothing changes.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lay the content out behind the status bar
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
