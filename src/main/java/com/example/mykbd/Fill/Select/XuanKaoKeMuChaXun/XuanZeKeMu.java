/*
 * Lets the user pick one of the two shoukemu buttons and two of the four zaikemu buttons, then
 * opens XuanKeFangAn with those picks and the nainfen, shengfen and leixing extras this screen
 * received. Each button's click listener flips its own boolean flag, restyles the button, and adds
 * or removes the button text in jieshulist; zaikemu buttons also update zaixuanjihe. The two
 * shoukemu buttons exclude each other, and a zaikemu click is ignored while two of the other three
 * are chosen. After every toggle, chakanbut is enabled only when jieshulist holds at least three
 * entries, which these caps allow only with one shoukemu and two zaikemu picks.
 */
package com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选择科目
 */
public class XuanZeKeMu extends AppCompatActivity {
    private ImageView fanhuibut;//返回

    private Button shoukemu1;//首科目1
    private Button shoukemu2;//首科目2
    private Button zaikemu1;//再科目1
    private Button zaikemu2;//再科目2
    private Button zaikemu3;//再科目3
    private Button zaikemu4;//再科目4

    private Button chakanbut;//查看按钮


    /**
     * These three extras are copied from the launching intent in onCreate and forwarded unchanged
     * to XuanKeFangAn; any that was absent stays null.
     */
    private String nainfen;//年份
    private String shengfen;//省份
    private String leixing;//类型

    /**
     * Each flag mirrors whether its button shows the selected style. Handlers read the other flags
     * in their group to enforce the caps, so a flag and its list entries must change together.
     */
    private boolean shoukemu1zhuangtai=false;//false为未选择
    private boolean shoukemu2zhuangtai=false;//false为未选择
    private boolean zaikemu1zhuangtai=false;//false为未选择
    private boolean zaikemu2zhuangtai=false;//false为未选择
    private boolean zaikemu3zhuangtai=false;//false为未选择
    private boolean zaikemu4zhuangtai=false;//false为未选择

    /**
     * Holds the text of every selected button from both groups; its size alone decides whether
     * chakanbut is enabled.
     */
    private List<String> jieshulist=new ArrayList<>();//结果集合
    /**
     * Resized in onCreate to the status bar height, so it fills the strip under the transparent
     * status bar.
     */
    private View zhuangtailanbeijing;


    /**
     * Holds only zaikemu texts, in the order they were picked; chakanbut's handler sends element 0
     * as zaixuan1 and element 1 as zaixuan2.
     */
    private List<String> zaixuanjihe=new ArrayList<>();//再选集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.xuanzekemuview);
        setStatusBarFullTransparent();
        // setSystemUiVisibility replaces the whole flag set, so on M and above the LAYOUT_STABLE
        // flag set just before is dropped and the light status bar flag is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        zhuangtailanbeijing =findViewById(R.id.zhuangtailanbeijing);
        //控制上下结构的宽高
        LinearLayout.LayoutParams params = new LinearLayout. LayoutParams(ViewGroup.LayoutParams. MATCH_PARENT,getStatusBarHeight(this));
        // The width matches the parent and the height comes from getStatusBarHeight.
        zhuangtailanbeijing.setLayoutParams(params);
        fanhuibut=findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XuanZeKeMu.this.finish();
            }
        });


        Intent intent=getIntent();
        nainfen=intent.getStringExtra("nainfen");
        Log.i("msg","nainfen"+nainfen);
        shengfen=intent.getStringExtra("shengfen");
        leixing=intent.getStringExtra("leixing");

        shoukemu1=findViewById(R.id.shoukemu1);
        shoukemu2=findViewById(R.id.shoukemu2);
        zaikemu1=findViewById(R.id.zaikemu1);
        zaikemu2=findViewById(R.id.zaikemu2);
        zaikemu3=findViewById(R.id.zaikemu3);
        zaikemu4=findViewById(R.id.zaikemu4);

        chakanbut=findViewById(R.id.chakanbut);
        // It stays disabled until a toggle leaves at least three entries in jieshulist.
        chakanbut.setEnabled(false);//默认点击不可

        shoukemu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mutual exclusion: while shoukemu2 is selected, clicks here do nothing, so
                // shoukemu2 must be deselected first.
                if(shoukemu2zhuangtai){
                    return;
                }
                if(shoukemu1zhuangtai==false){
                    shoukemu1.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    shoukemu1.setTextColor(Color.parseColor("#4086F5"));//选中
                    // The button's current text is what gets stored and later sent, so changing
                    // the label changes the value passed on.
                    jieshulist.add(shoukemu1.getText().toString());
                    shoukemu1zhuangtai=true;
                }else {
                    shoukemu1.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    shoukemu1.setTextColor(Color.parseColor("#68696C"));//默认
                    shoukemu1zhuangtai=false;
                    // Every entry equal to this button's text is removed, so equal texts from
                    // another button would go too.
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()) {
                        if (it.next().equals(shoukemu1.getText().toString())) {
                            it.remove();
                        }
                    }
                }

                // Example: shoukemu1, zaikemu2 and zaikemu4 selected gives a size of 3, so the
                // button turns white and is enabled; deselecting any one of them drops the size to
                // 2 and disables it again.
                if(jieshulist.size()>=3){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//浅灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }


            }
        });

        // This finds the same view already stored in shoukemu2 during the earlier lookup.
        shoukemu2=findViewById(R.id.shoukemu2);
        shoukemu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the check in shoukemu1's handler: clicks are ignored while shoukemu1
                // is selected.
                if(shoukemu1zhuangtai){
                    return;
                }
                if(shoukemu2zhuangtai==false){
                    shoukemu2.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    shoukemu2.setTextColor(Color.parseColor("#4086F5"));//选中
                    shoukemu2zhuangtai=true;
                    jieshulist.add(shoukemu2.getText().toString());
                }else {
                    shoukemu2.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    shoukemu2.setTextColor(Color.parseColor("#68696C"));//默认
                    shoukemu2zhuangtai=false;
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()) {
                        if (it.next().equals(shoukemu2.getText().toString())) {
                            it.remove();
                        }
                }
                }

                // The same refresh block appears in each selection handler, so a change to the
                // enable rule must be made in all six.
                if(jieshulist.size()>=3){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//浅灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });

        zaikemu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three guards return when exactly two of the other zaikemu buttons are
                // selected. Example: zaikemu2 and zaikemu3 on and zaikemu4 off matches the first
                // guard, so zaikemu1 cannot become a third pick. Because of the cap, zaikemu1 is
                // never selected when a guard fires, so deselecting is never blocked.
                if(zaikemu2zhuangtai&&zaikemu3zhuangtai&&zaikemu4zhuangtai==false){
                    return;
                }
                if(zaikemu2zhuangtai==false&&zaikemu3zhuangtai&&zaikemu4zhuangtai){
                    return;
                }
                if(zaikemu2zhuangtai&&zaikemu3zhuangtai==false&&zaikemu4zhuangtai){
                    return;
                }
                if(zaikemu1zhuangtai==false){
                    zaikemu1.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    zaikemu1.setTextColor(Color.parseColor("#4086F5"));//选中
                    zaikemu1zhuangtai=true;
                    jieshulist.add(zaikemu1.getText().toString());
                    // Appending here fixes the selection order, which decides which subject is
                    // sent as zaixuan1 and which as zaixuan2.
                    zaixuanjihe.add(zaikemu1.getText().toString());
                }else {
                    zaikemu1.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    zaikemu1.setTextColor(Color.parseColor("#68696C"));//默认
                    zaikemu1zhuangtai=false;

                    //Iterator遍历list/set集合时只能使用Iterator自身的方法
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()) {
                        if (it.next().equals(zaikemu1.getText().toString())) {
                            it.remove();
                        }
                    }
                    // The text is taken out of zaixuanjihe as well, so the list only ever holds
                    // currently selected zaikemu texts.
                    Iterator<String> it1 = zaixuanjihe.iterator();
                    while(it1.hasNext()) {
                        if (it1.next().equals(zaikemu1.getText().toString())) {
                            it1.remove();
                        }
                    }
                }

                if(jieshulist.size()>=3){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//浅灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });

        zaikemu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same two-of-three cap as in zaikemu1's handler, computed over zaikemu1,
                // zaikemu3 and zaikemu4.
                if(zaikemu1zhuangtai&&zaikemu3zhuangtai&&zaikemu4zhuangtai==false){
                    return;
                }
                if(zaikemu1zhuangtai&&zaikemu3zhuangtai==false&&zaikemu4zhuangtai){
                    return;
                }

                if(zaikemu1zhuangtai==false&&zaikemu3zhuangtai&&zaikemu4zhuangtai){
                    return;
                }

                if(zaikemu2zhuangtai==false){
                    zaikemu2.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    zaikemu2.setTextColor(Color.parseColor("#4086F5"));//选中
                    zaikemu2zhuangtai=true;
                    jieshulist.add(zaikemu2.getText().toString());
                    // Example: picking zaikemu3 and then this button makes zaixuanjihe hold
                    // zaikemu3's text then zaikemu2's, so zaikemu3 is sent as zaixuan1.
                    zaixuanjihe.add(zaikemu2.getText().toString());
                }else {
                    zaikemu2.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    zaikemu2.setTextColor(Color.parseColor("#68696C"));//默认
                    zaikemu2zhuangtai=false;
                    //Iterator遍历list/set集合时只能使用Iterator自身的方法
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()) {
                        if (it.next().equals(zaikemu2.getText().toString())) {
                            it.remove();
                        }
                    }
                    Iterator<String> it1 = zaixuanjihe.iterator();
                    while(it1.hasNext()) {
                        if (it1.next().equals(zaikemu2.getText().toString())) {
                            it1.remove();
                        }
                    }
                }

                if(jieshulist.size()>=3){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//浅灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });
        zaikemu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two-of-three cap again, here over zaikemu1, zaikemu2 and zaikemu4.
                if(zaikemu1zhuangtai&&zaikemu2zhuangtai&&zaikemu4zhuangtai==false){
                    return;
                }
                if(zaikemu1zhuangtai&&zaikemu2zhuangtai==false&&zaikemu4zhuangtai){
                    return;
                }

                if(zaikemu1zhuangtai==false&&zaikemu2zhuangtai&&zaikemu4zhuangtai){
                    return;
                }

                if(zaikemu3zhuangtai==false){
                    zaikemu3.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    zaikemu3.setTextColor(Color.parseColor("#4086F5"));//选中
                    zaikemu3zhuangtai=true;
                    jieshulist.add(zaikemu3.getText().toString());
                    zaixuanjihe.add(zaikemu3.getText().toString());
                }else {
                    zaikemu3.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    zaikemu3.setTextColor(Color.parseColor("#68696C"));//默认
                    zaikemu3zhuangtai=false;
                    //Iterator遍历list/set集合时只能使用Iterator自身的方法
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()) {
                        if (it.next().equals(zaikemu3.getText().toString())) {
                            it.remove();
                        }
                    }
                    // Both lists drop the text, so jieshulist's size and zaixuanjihe's contents
                    // stay in step with the flags.
                    Iterator<String> it1 = zaixuanjihe.iterator();
                    while(it1.hasNext()) {
                        if (it1.next().equals(zaikemu3.getText().toString())) {
                            it1.remove();
                        }
                    }
                }
                if(jieshulist.size()>=3){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//浅灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });
        zaikemu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cap over zaikemu1, zaikemu2 and zaikemu3. The case where all three are
                // selected is not checked, but the guards in the other handlers never let that
                // state form.
                if(zaikemu1zhuangtai&&zaikemu2zhuangtai&&zaikemu3zhuangtai==false){
                    return;
                }

                if(zaikemu1zhuangtai&&zaikemu2zhuangtai==false&&zaikemu3zhuangtai){
                    return;
                }

                if(zaikemu1zhuangtai==false&&zaikemu2zhuangtai&&zaikemu3zhuangtai){
                    return;
                }


                if(zaikemu4zhuangtai==false){
                    zaikemu4.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    zaikemu4.setTextColor(Color.parseColor("#4086F5"));//选中
                    zaikemu4zhuangtai=true;
                    jieshulist.add(zaikemu4.getText().toString());
                    // zaixuanjihe never grows past two entries, since a third zaikemu pick is
                    // blocked by the guards above.
                    zaixuanjihe.add(zaikemu4.getText().toString());
                }else {
                    zaikemu4.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    zaikemu4.setTextColor(Color.parseColor("#68696C"));//默认
                    zaikemu4zhuangtai=false;

                    //Iterator遍历list/set集合时只能使用Iterator自身的方法
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()) {
                        if (it.next().equals(zaikemu4.getText().toString())) {
                            it.remove();
                        }
                    }
                    Iterator<String> it1 = zaixuanjihe.iterator();
                    while(it1.hasNext()) {
                        if (it1.next().equals(zaikemu4.getText().toString())) {
                            it1.remove();
                        }
                    }
                }

                // With the caps in place jieshulist tops out at three, so at least three here
                // means exactly one shoukemu and two zaikemu picks.
                if(jieshulist.size()>=3){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//浅灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });


        chakanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("msg","点击了");
                // Empty strings are the defaults if a group has no selection; the enable rule
                // means both groups are filled when this handler runs.
                String shouxuan="";
                String zaixuan1="";
                String zaixuan2="";
                // At most one shoukemu flag can be true, so the if-else picks that button's text.
                if(shoukemu1zhuangtai){
                    shouxuan=shoukemu1.getText().toString();
                }else if(shoukemu2zhuangtai){
                    shouxuan=shoukemu2.getText().toString();
                }

                // Each pass rewrites both values with elements 0 and 1, so the result does not
                // depend on the loop count. This relies on zaixuanjihe holding two entries, which
                // the enable rule ensures.
                for(int i=0;i<zaixuanjihe.size();i++){
                    Log.i("msg","zaixuanjihe.get(i)"+zaixuanjihe.get(i));
                    zaixuan1=zaixuanjihe.get(0);
                    zaixuan2=zaixuanjihe.get(1);
                }
                Log.i("msg","shouxuan"+shouxuan);
                Log.i("msg","zaixuan1"+zaixuan1);
                Log.i("msg","zaixuan2"+zaixuan2);
                Log.i("msg","shengfen"+shengfen);
                Log.i("msg","nainfen"+nainfen);


                // This screen is not finished, so pressing back from XuanKeFangAn returns here.
                Intent intent = new Intent(XuanZeKeMu.this, XuanKeFangAn.class);
                intent.putExtra("shengfen", shengfen);
                intent.putExtra("nainfen", nainfen);
                intent.putExtra("leixing", leixing);
                intent.putExtra("shouxuan", shouxuan);
                intent.putExtra("zaixuan1", zaixuan1);
                intent.putExtra("zaixuan2", zaixuan2);
                startActivity(intent);

            }
        });
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // The height is looked up at runtime by name in the platform's "android" package, not from
        // this app's resources.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // If getIdentifier finds nothing it returns 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException. The result is in pixels, not dp.
        @SuppressLint("InternalInsetResource") int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 状态栏全透明
     */
    protected void setStatusBarFullTransparent() {
        // On Lollipop and above, the bar becomes fully transparent with content laid out beneath
        // it. On KitKat only the translucent-status flag is available. Below KitKat nothing
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // The translucent flag is cleared first because it would overlay a tinted scrim that
            // the transparent colour set below cannot remove.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // On KitKat the status bar draws semi-transparent over the content and its colour
            // cannot be set.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
