/*
 * Lists majors matching the chosen subjects, using one of two static lists in Quanjubianliang
 * depending on whether the "leixing" extra equals "312", and opens detail screens from it.
 * onCreate reads the intent extras, copies the matching static list into a local list, shows its
 * size, then calls liebiao to wire up the adapter. Every handler repeats the "312" test to choose
 * which local list to index. A row tap opens ZhaunYeLeiBie with the major's id and name. The
 * adapter's button callback, onBt1, opens ZhaunYeLeiBieDaXue and forwards the query extras
 * together with the match rate and count it receives.
 */
package com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.Adapter.ZhuanYePiPeiAdapter;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.XuanKeFangAnModel2;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's button listener so the adapter can call onBt1 with a row position.
 */
public class ZhuanYePiPei extends AppCompatActivity implements ZhuanYePiPeiAdapter.InTtemBTListener{

    private RecyclerView recyclerView;
    private List<String > liebiaolist =new ArrayList<>();
    private ZhuanYePiPeiAdapter zhuanYePiPeiAdapter;
    private ImageView fanhuibut;

    /**
     * Filled from intent extras in onCreate. leixing has equals called on it, so the launching
     * intent must supply "leixing". shengfen, nainfen and xuanke are only forwarded in onBt1, and
     * pinzifu is only passed to the adapter.
     */
    private String leixing,pinzifu,nainfen,shengfen,xuanke;
    private TextView zhuanyeshu;
    private View zhuangtailanbeijing;

    /**
     * Only one of these two lists is filled per screen, chosen by leixing, and the other stays
     * empty. addAll copies the elements, so the adapter works on these lists rather than the
     * static ones.
     */
    private List<XuanKeFangAnModel.DataBean.DatasBean > zhaunyepipeilist=new ArrayList<>();
    private List<XuanKeFangAnModel2.DataBean.DatasBean > zhaunyepipeilist2=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the views inflated from the layout pick it up.
        setTheme(R.style.AppTheme);

        setContentView(R.layout.zhuanyepeipeiview);
        setStatusBarFullTransparent();
        // setSystemUiVisibility replaces the whole flag set. On API 23 and later this swaps in
        // LIGHT_STATUS_BAR for dark status icons and drops the LAYOUT_STABLE flag set just before.
        if (Build.VERSION.SDK_INT>=23){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing=findViewById(R.id.zhuangtailanbeijing);
        // -1 is MATCH_PARENT. The height equals the status bar, so this view takes the space under
        // the transparent bar and the content below it starts clear of the bar.
        LinearLayout.LayoutParams sd = new LinearLayout.LayoutParams(-1, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(sd);
        zhuanyeshu=findViewById(R.id.zhuanyeshu);
        Intent intent = getIntent();
        leixing=intent.getStringExtra("leixing");
        pinzifu=intent.getStringExtra("pin");
        nainfen=intent.getStringExtra("nainfen");
        shengfen=intent.getStringExtra("shengfen");
        xuanke=intent.getStringExtra("xuanke");
        if (leixing.equals("312")){
            zhaunyepipeilist.addAll( Quanjubianliang.mzhaunyepipeilist);
            zhuanyeshu.setText("共"+zhaunyepipeilist.size()+"个专业");

        }else{
            zhaunyepipeilist2.addAll(Quanjubianliang. mzhaunyepipeilist2);
            zhuanyeshu.setText("共"+zhaunyepipeilist2.size()+"个专业");

        }
        Log.i("msg", "zhaunyepipeilist.size()"+zhaunyepipeilist.size());

        recyclerView = findViewById(R.id.recyclerView);
        fanhuibut=findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        liebiao();

    }
    private void liebiao() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        zhuanYePiPeiAdapter = new ZhuanYePiPeiAdapter(this);
        // setList or setList2 is chosen by the same test as in onCreate, so the adapter gets the
        // list that was actually filled.
        if (leixing.equals("312")){
        zhuanYePiPeiAdapter.setList( zhaunyepipeilist,pinzifu,leixing);}else {
            zhuanYePiPeiAdapter.setList2( zhaunyepipeilist2,pinzifu,leixing);
        }
        recyclerView.setAdapter(zhuanYePiPeiAdapter);
        // Registers this activity as the receiver of onBt1 button callbacks.
        zhuanYePiPeiAdapter.setBTlistener(this);
        zhuanYePiPeiAdapter.setOnItemClickListener(new ZhuanYePiPeiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes the same list that was given to the adapter, so it picks the
                // tapped row's major.
                if (leixing.equals("312")){
                Intent intent=new Intent(ZhuanYePiPei.this, ZhaunYeLeiBie.class);
                intent.putExtra("id", zhaunyepipeilist.get(position).getZyid());
                intent.putExtra("zyname", zhaunyepipeilist.get(position).getZyname());
                startActivity(intent);}
                else {
                    Intent intent=new Intent(ZhuanYePiPei.this, ZhaunYeLeiBie.class);
                    intent.putExtra("id", zhaunyepipeilist2.get(position).getZyid());
                    intent.putExtra("zyname", zhaunyepipeilist2.get(position).getZyname());
                    startActivity(intent);
                }

            }
        });
    }



    @Override
    public void onBt1(int groupPosition, int position, String pipeilv,String geshu) {

        if (leixing.equals("312")){
            Log.i("msg", "id"+zhaunyepipeilist.get(position).getZyid());
            Log.i("msg", ""+zhaunyepipeilist.get(position).getZyname());
            Log.i("msg", "pipeilv"+pipeilv);
            Log.i("msg", "geshu"+geshu);
            Intent intent=new Intent(ZhuanYePiPei.this, ZhaunYeLeiBieDaXue.class);
            intent.putExtra("id", zhaunyepipeilist.get(position).getZyid());
            intent.putExtra("name", zhaunyepipeilist.get(position).getZyname());
            intent.putExtra("pipeilv", pipeilv);
            intent.putExtra("geshu", geshu);
            intent.putExtra("shengfen", shengfen);
            intent.putExtra("nainfen", nainfen);
            intent.putExtra("xuanke", xuanke);
            intent.putExtra("leixing", leixing);
            startActivity(intent);}
        else {
            Log.i("msg", "id"+zhaunyepipeilist2.get(position).getZyid());
            Log.i("msg", ""+zhaunyepipeilist2.get(position).getZyname());
            Log.i("msg", "pipeilv"+pipeilv);
            Log.i("msg", "geshu"+geshu);
            Intent intent=new Intent(ZhuanYePiPei.this, ZhaunYeLeiBieDaXue.class);
            intent.putExtra("id", zhaunyepipeilist2.get(position).getZyid());
            intent.putExtra("name", zhaunyepipeilist2.get(position).getZyname());
            intent.putExtra("pipeilv", pipeilv);
            intent.putExtra("geshu", geshu);
            intent.putExtra("shengfen", shengfen);
            intent.putExtra("nainfen", nainfen);
            intent.putExtra("xuanke", xuanke);
            intent.putExtra("leixing", leixing);
            startActivity(intent);
        }

    }




    /**
     * Looks up the platform dimension "status_bar_height" by name in the "android" package and
     * returns its size in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
    /*
     * 设置状态栏全透明
     */
    protected void setStatusBarFullTransparent() {
        // On API 21 and later the layout extends under the status bar and the bar is drawn in a
        // transparent colour. On 19–20 only the translucent-status flag is available. Below 19
        // nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            //取消透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Without this flag the window ignores setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            //状态栏透明
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }



}
