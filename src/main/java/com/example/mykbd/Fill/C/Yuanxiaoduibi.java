/*
 * Lets the user build a list of universities, select between two and six of them, and open a
 * comparison screen for the selected ones. The list duibilist is restored at start from the "Bean"
 * string in the "shuju" preferences. It grows through results returned by the Duibisousuo search
 * screen and shrinks when selected rows are deleted; after each add or delete it is written back
 * through ListDataSave under the same key. Row taps reach onBt2 through the adapter listener,
 * which flips the row's selected flag and keeps num, the selected count, in step with the flags.
 * The start button sends the selected cids as a JSON array string.
 */
package com.example.mykbd.Fill.C;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.example.mykbd.Fill.Adapter.YuanxiaoduibiAdapter;
import com.example.mykbd.Fill.M.DuibibaozunshujuModel;
import com.example.mykbd.Fill.M.DuibiliebiaoModel;
import com.example.mykbd.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Yuanxiaoduibi extends AppCompatActivity implements YuanxiaoduibiAdapter.InTtemBTListener {
    private View zhuangtailanbeijing;
    private RecyclerView recyclerView;
    private YuanxiaoduibiAdapter yuanxiaoduibiAdapter;
    private ImageView fanhuibut,kaishiduibibut;
    private ImageView shanchubut;
    private TextView sousuobut,geshu;
    /**
     * Holds the entries parsed from storage; it is used only at start-up to build duibilist.
     */
    private List<DuibibaozunshujuModel.DataBean> duibibaocunlist =new ArrayList<>();
    private EditText shurukuang;
    private final int REQUEST_CODE_ACTIVITY1=1;
    /**
     * Backing list shared with the adapter; each entry carries a selected flag, and num must match
     * the number of set flags.
     */
    private List<DuibiliebiaoModel> duibilist=new ArrayList<>();
    /**
     * Number of selected rows, kept between 0 and 6 by onBt2 and reset to 0 after deletion.
     */
    private int num=0;
    private JSONArray idArray=new JSONArray();  //选中对比的院校id
    private ListDataSave dataSave;  //存储类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.yuanxiaoduibiview);
        setStatusBarFullTransparent();
        //设置状态栏黑色文字
        if (Build.VERSION.SDK_INT >= 23) {
            // setSystemUiVisibility replaces all flags, so on API 23 and up this call supersedes
            // the LAYOUT_STABLE flag set in setStatusBarFullTransparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        zhuangtailanbeijing=findViewById(R.id.zhuangtailanbeijing);
        recyclerView=findViewById(R.id.recyclerView);
        /**
         * 动态调整状态栏背景view的高度
         */
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(linearParams);
        geshu=findViewById(R.id.geshu);
        // Starts at 0 because every restored row below is created unselected.
        geshu.setText(String.valueOf(num));

        /**
         * 从本地存储中读取对比院校列表
         */
        dataSave=new ListDataSave(this,"shuju");
        SharedPreferences sp= getSharedPreferences("shuju",Context.MODE_PRIVATE);
        String adfasdf=sp.getString("Bean","");
        if(!adfasdf.equals("")){
            // The stored value is a bare JSON array, so it is wrapped as the Data field for Gson;
            // for example "[{...},{...}]" becomes {"Data":[{...},{...}]} and yields two entries.
            String aa = "{\"Data\":"+adfasdf+"}";
            Gson gson = new Gson();
            DuibibaozunshujuModel models=gson.fromJson(aa,DuibibaozunshujuModel.class);
            Log.i("msg","Bean"+adfasdf);
            Log.i("msg","aa"+aa);
//        数据放入保存的列表集合中
            duibibaocunlist.addAll(models.getData());
//        数据从保存的列表集合中放入对比列表集合中
            for(int a=0;a<duibibaocunlist.size();a++){
                // Restored rows keep name, city and cid and always start unselected.
                DuibiliebiaoModel duibiliebiaoModel=new DuibiliebiaoModel(
                        duibibaocunlist.get(a).getName(),
                        duibibaocunlist.get(a).getCity(),
                        duibibaocunlist.get(a).getCid(),
                        false);
                duibilist.add(duibiliebiaoModel);
            }

        }
        sousuobut=findViewById(R.id.sousuobut);
        shurukuang=findViewById(R.id.shurukuang);
        fanhuibut=findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        kaishiduibibut=findViewById(R.id.kaishiduibibut);
        kaishiduibibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With fewer than two rows selected, the tap does nothing.
                if(num<2){
                    return;
                }else{
                    // Cleared first so that repeated taps send only the current selection, in list
                    // order.
                    idArray.clear();
                    for(int i=0;i<duibilist.size();i++){
                        if(duibilist.get(i).isIsxuanzhong()){
                            idArray.add(duibilist.get(i).getCid());
                        }
                    }
                    Log.i("msg","idArray"+String.valueOf(idArray));
                    Intent xiangqingintent=new Intent(Yuanxiaoduibi.this, Duibixiangqing.class);
                    xiangqingintent.putExtra("cid",idArray.toJSONString());
                    startActivity(xiangqingintent);
                }
            }
        });
        sousuobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 跳转到跳转输入后的搜索结果
                 */
                Intent ssintent=new Intent(Yuanxiaoduibi.this,Duibisousuo.class);
                ssintent.putExtra("sousuozhi",shurukuang.getText().toString());
                // The search screen's result comes back in onActivityResult under this request
                // code.
                startActivityForResult(ssintent,REQUEST_CODE_ACTIVITY1);
            }
        });

        shurukuang.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME action buttons may deliver a null event, which falls through to false; only
                // an Enter key-down starts the search.
                if (event != null) {
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
                            Intent ssintent=new Intent(Yuanxiaoduibi.this,Duibisousuo.class);
                            ssintent.putExtra("sousuozhi",shurukuang.getText().toString());
                            startActivityForResult(ssintent,REQUEST_CODE_ACTIVITY1);
                        return true;
                    }
                }
                return false;
            }
        });
        shanchubut=findViewById(R.id.shanchubut);
        shanchubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Removing through the iterator avoids a ConcurrentModificationException while
               // walking the list.
               Iterator<DuibiliebiaoModel> iterator=duibilist.iterator();
                while(iterator.hasNext()){
                    DuibiliebiaoModel x=iterator.next();
                    Log.i("msg","x.isIsxuanzhong()"+x.isIsxuanzhong());
                    if(x.isIsxuanzhong()==true){
                        Log.i("msg","x.getName()"+x.getName());
                        iterator.remove();
                    }
                }
                Log.i("msg","duibilist.size()"+duibilist.size());
                // Every selected row was just removed, so the count is exactly zero and the start
                // button returns to its dim image.
                num=0;
                geshu.setText(String.valueOf(num));
                kaishiduibibut.setBackgroundResource(R.mipmap.kaishiduibiqian);
                dataSave.setDataList("Bean",duibilist);  //存储最新列表
                yuanxiaoduibiAdapter.notifyDataSetChanged();
            }
        });
        liebiao();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled search are ignored.
        if(resultCode==RESULT_OK&&requestCode==REQUEST_CODE_ACTIVITY1){
            //获取回传的数据
            String name=data.getStringExtra("name");
            String city=data.getStringExtra("city");
            String uid=data.getStringExtra("uid");
            Log.i("msg","name"+name);
            Log.i("msg","city"+city);
            Log.i("msg","uid"+uid);
            // Duplicates are detected by name only; a match shows a message, and nothing is added
            // or saved.
            if(duibilist.size()!=0){
                for(int b=0;b<duibilist.size();b++){
                    if(duibilist.get(b).getName().equals(name)){
                        Toast.makeText(Yuanxiaoduibi.this,"此大学已经添加",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // New rows start unselected, so num needs no change.
            DuibiliebiaoModel sousuohoushuju=new DuibiliebiaoModel(name,city,uid,false);
            duibilist.add(sousuohoushuju);
            dataSave.setDataList("Bean",duibilist);  //存储最新列表
            yuanxiaoduibiAdapter.notifyDataSetChanged();
        }
    }

    private void liebiao() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        yuanxiaoduibiAdapter=new YuanxiaoduibiAdapter(this);
        yuanxiaoduibiAdapter.setList(duibilist);
        recyclerView.setAdapter(yuanxiaoduibiAdapter);

        yuanxiaoduibiAdapter.setBTlistener(this);

    }

    /**
     * The loop body breaks on its first pass, so a tap toggles only the row at positionx, and no
     * flag changes when the list is empty. For example, with num=1, selecting a row makes num 2
     * and switches the start button to its active image. With num=6, selecting another row shows
     * the limit message and changes nothing. Deselecting from 2 drops num to 1 and dims the
     * button.
     */
    @Override
    public void onBt2(int a, int positionx) {
        Log.i("msg","园点击了"+positionx);
        for(int i=0;i<duibilist.size();i++ ){
            if(duibilist.get(positionx).isIsxuanzhong()==true){
                duibilist.get(positionx).setIsxuanzhong(false);
                num=num-1;
                geshu.setText(String.valueOf(num));
                if(num<2){
                    kaishiduibibut.setBackgroundResource(R.mipmap.kaishiduibiqian);
                }
                break;
            }else{
                if(num>=6){
                    Toast.makeText(this,"最多支持6个院校对比",Toast.LENGTH_SHORT).show();
                    break;
                } else{
                    duibilist.get(positionx).setIsxuanzhong(true);
                    num=num+1;
                    geshu.setText(String.valueOf(num));
                    // Only the step from 1 to 2 can newly cross the threshold, so the image is
                    // switched at exactly 2.
                    if(num==2){
                        kaishiduibibut.setBackgroundResource(R.mipmap.kaishiduibishense);
                    }
                    break;
                }

            }

        }
        yuanxiaoduibiAdapter.notifyDataSetChanged();
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context)
    {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height","dimen","android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }
    /**
     * 设置状态栏全透明
     */
    protected void setStatusBarFullTransparent() {
        // On API 21 and up the app draws the status bar itself in a transparent colour, with
        // content laid out beneath it; on API 19 and 20 the translucent-status flag is used
        // instead, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
