/*
 * An Android screen where the user marks at most three of six subject buttons and types into one
 * input box, then presses a check button to send the picks back. Six boolean flags record which
 * buttons are marked, and a list holds the marked buttons' labels in the order they were picked.
 * Each subject listener first refuses a fourth pick, then toggles its own flag, colours and list
 * entry. The same enable test then runs, and it also runs on every text change in the box. The
 * check button joins the labels with "/" and passes them and the typed text to
 * Picixian4.fanhuijieguo. Touches outside the focused EditText hide the soft keyboard, and the
 * status bar is made transparent with a spacer view sized to its height.
 */
package com.example.mykbd.Fill.C.PiCiXian;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The user picks exactly three of six subject buttons and fills in the input box before the check
 * button returns them with the score to the caller.
 */
public class PiCiXian2 extends AppCompatActivity {

    private ImageView            fanhuibut;//返回
    private View                 zhuangtailanbeijing;//状态栏背景

    /**
     * The six subject buttons differ only in which flag and label they own; their listeners below
     * are built from the same pattern.
     */
    private Button kemu1but;//科目1
    private Button kemu2but;//科目2
    private Button kemu3but;//科目3
    private Button kemu4but;//科目4
    private Button kemu5but;//科目5
    private Button kemu6but;//科目6

    /**
     * Each flag mirrors the colour its button shows: true means the blue selected style, false the
     * grey one. The guards in the listeners keep at most three of these six flags true at any
     * time.
     */
    private boolean kemu1butzhuangtai=false;//科目1按钮选中与否
    private boolean kemu2butzhuangtai=false;//科目2按钮选中与否
    private boolean kemu3butzhuangtai=false;//科目3按钮选中与否
    private boolean kemu4butzhuangtai=false;//科目4按钮选中与否
    private boolean kemu5butzhuangtai=false;//科目5按钮选中与否
    private boolean kemu6butzhuangtai=false;//科目6按钮选中与否

    private Button      chakanbut;//查看
    private EditText    shurukuang;//输入框

    /**
     * Holds the labels of the marked buttons in click order, so it has one entry per true flag.
     * Its size is what the check button's enable test reads, and its order decides the order of
     * the joined result.
     */
    private List<String> jieshulist = new ArrayList<>();//存放被选择过的科目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks up its
        // attributes.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.picixian2view);
        //实现状态栏透明化的代码
        setStatusBarFullTransparent();
        // This replaces the whole flag set written by setStatusBarFullTransparent rather than
        // adding to it. Afterwards on API 23+ only fullscreen layout and the light status bar,
        // with dark icons, remain. It therefore has to run after that call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//23 6.0
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        //设置状态栏背景
        zhuangtailanbeijing=findViewById(R.id.zhuangtailanbeijing);

        //创建线性布局参数对象：宽为MATCH_PARENT，高为状态栏高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        // The spacer takes the status bar's exact pixel height, so content laid out under the
        // now-transparent bar starts below it instead of behind it.
        zhuangtailanbeijing.setLayoutParams(linearParams);//为状态栏背景设置新的布局参数对象

        //返回
        fanhuibut=(ImageView)findViewById(R.id.fanhuibut);
        // Back only closes this screen with finish(); no result is handed to Picixian4 on this
        // path.
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        kemu1but=(Button)findViewById(R.id.kemu1but);
        kemu2but=(Button)findViewById(R.id.kemu2but);
        kemu3but=(Button)findViewById(R.id.kemu3but);
        kemu4but=(Button)findViewById(R.id.kemu4but);
        kemu5but=(Button)findViewById(R.id.kemu5but);
        kemu6but=(Button)findViewById(R.id.kemu6but);

        chakanbut=(Button)findViewById(R.id.chakanbut);
        // Starts disabled because nothing is picked and the box is empty. The enable test below
        // only runs after a subject click or a text change, so without this the button would be
        // pressable at first.
        chakanbut.setEnabled(false);
        shurukuang=(EditText)findViewById(R.id.shurukuang);

        /**========================================科目一按钮======================================*/
        kemu1but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if(kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if(kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                // Marking adds the button's current label to the end of jieshulist. Unmarking
                // restores the grey style and removes the label again.
                if (kemu1butzhuangtai==false){
                    kemu1but.setBackgroundResource(R.drawable.xuankelanyuanjiao);//ze为设置颜色
                    kemu1but.setTextColor(Color.parseColor("#4086F5"));//ze为设置字体颜色
                    kemu1butzhuangtai=true;
                    jieshulist.add(kemu1but.getText().toString());
                }else if(kemu1butzhuangtai==true){
                    kemu1but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//ze为设置颜色
                    kemu1but.setTextColor(Color.parseColor("#68696C"));//ze为设置字体颜色
                    kemu1butzhuangtai=false;

                    // Removal goes through the iterator so entries can be dropped while looping
                    // without a ConcurrentModificationException. Every entry equal to this
                    // button's label is removed, not just the first.
                    for (Iterator iter = jieshulist.iterator(); iter.hasNext(); ) {
                        String str = (String) iter.next();
                        if(str.equals(kemu1but.getText().toString())){
                            iter.remove();
                        }
                    }
                }
                // Enable test shared with the other five subject listeners and the text watcher.
                // It needs at least three labels, which with the guards means exactly three, and a
                // non-empty box; a box holding only spaces passes. The same test appears in all
                // seven places, so any change to the rule must be made in each.
                if(jieshulist.size()>=3&&!shurukuang.getText().toString().equals("")){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });

        /**========================================科目二按钮======================================*/
        kemu2but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ten-triple guard as for button 1, built from buttons 1, 3, 4, 5 and 6.
                if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if(kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if(kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                // Same toggle as for button 1, but on button 2's own flag, colours and label.
                if (kemu2butzhuangtai==false){
                    kemu2but.setBackgroundResource(R.drawable.xuankelanyuanjiao);//ze为设置颜色
                    kemu2but.setTextColor(Color.parseColor("#4086F5"));//ze为设置字体颜色
                    kemu2butzhuangtai=true;
                    jieshulist.add(kemu2but.getText().toString());
                }else if(kemu2butzhuangtai==true){
                    kemu2but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//ze为设置颜色
                    kemu2but.setTextColor(Color.parseColor("#68696C"));//ze为设置字体颜色
                    kemu2butzhuangtai=false;

                    for (Iterator iter = jieshulist.iterator(); iter.hasNext(); ) {
                        String str = (String) iter.next();
                        if(str.equals(kemu2but.getText().toString())){
                            iter.remove();
                        }
                    }
                }
                if(jieshulist.size()>=3&&!shurukuang.getText().toString().equals("")){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });

        /**========================================科目三按钮======================================*/
        kemu3but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if(kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                // Toggles button 3's flag and style, appending or removing its label in
                // jieshulist.
                if (kemu3butzhuangtai==false){
                    kemu3but.setBackgroundResource(R.drawable.xuankelanyuanjiao);//ze为设置颜色
                    kemu3but.setTextColor(Color.parseColor("#4086F5"));//ze为设置字体颜色
                    kemu3butzhuangtai=true;
                    jieshulist.add(kemu3but.getText().toString());
                }else if(kemu3butzhuangtai==true){
                    kemu3but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//ze为设置颜色
                    kemu3but.setTextColor(Color.parseColor("#68696C"));//ze为设置字体颜色
                    kemu3butzhuangtai=false;

                    for (Iterator iter = jieshulist.iterator(); iter.hasNext(); ) {
                        String str = (String) iter.next();
                        if(str.equals(kemu3but.getText().toString())){
                            iter.remove();
                        }
                    }
                }
                if(jieshulist.size()>=3&&!shurukuang.getText().toString().equals("")){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });

        /**========================================科目四按钮======================================*/
        kemu4but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard over every triple of buttons 1, 2, 3, 5 and 6; these are the ten three-way
                // combinations that leave button 4 out.
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if(kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                // Same toggle for button 4; the enable test after it uses the list size updated
                // here.
                if (kemu4butzhuangtai==false){
                    kemu4but.setBackgroundResource(R.drawable.xuankelanyuanjiao);//ze为设置颜色
                    kemu4but.setTextColor(Color.parseColor("#4086F5"));//ze为设置字体颜色
                    kemu4butzhuangtai=true;
                    jieshulist.add(kemu4but.getText().toString());
                }else if(kemu4butzhuangtai==true){
                    kemu4but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//ze为设置颜色
                    kemu4but.setTextColor(Color.parseColor("#68696C"));//ze为设置字体颜色
                    kemu4butzhuangtai=false;

                    for (Iterator iter = jieshulist.iterator(); iter.hasNext(); ) {
                        String str = (String) iter.next();
                        if(str.equals(kemu4but.getText().toString())){
                            iter.remove();
                        }
                    }
                }
                if(jieshulist.size()>=3&&!shurukuang.getText().toString().equals("")){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });

        /**========================================科目五按钮======================================*/
        kemu5but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard over every triple of buttons 1, 2, 3, 4 and 6.
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}

                // Same toggle for button 5. A label added here lands after any earlier picks, so
                // its position in the joined result follows click order.
                if (kemu5butzhuangtai==false){
                    kemu5but.setBackgroundResource(R.drawable.xuankelanyuanjiao);//ze为设置颜色
                    kemu5but.setTextColor(Color.parseColor("#4086F5"));//ze为设置字体颜色
                    kemu5butzhuangtai=true;
                    jieshulist.add(kemu5but.getText().toString());
                }else if(kemu5butzhuangtai==true){
                    kemu5but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//ze为设置颜色
                    kemu5but.setTextColor(Color.parseColor("#68696C"));//ze为设置字体颜色
                    kemu5butzhuangtai=false;

                    for (Iterator iter = jieshulist.iterator(); iter.hasNext(); ) {
                        String str = (String) iter.next();
                        if(str.equals(kemu5but.getText().toString())){
                            iter.remove();
                        }
                    }
                }
                if(jieshulist.size()>=3&&!shurukuang.getText().toString().equals("")){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });

        /**========================================科目六按钮======================================*/
        kemu6but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){return;}

                if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}

                if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}

                if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}

                // Same toggle for button 6, followed by the shared enable test.
                if (kemu6butzhuangtai==false){
                    kemu6but.setBackgroundResource(R.drawable.xuankelanyuanjiao);//ze为设置颜色
                    kemu6but.setTextColor(Color.parseColor("#4086F5"));//ze为设置字体颜色
                    kemu6butzhuangtai=true;
                    jieshulist.add(kemu6but.getText().toString());
                }else if(kemu6butzhuangtai==true){
                    kemu6but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//ze为设置颜色
                    kemu6but.setTextColor(Color.parseColor("#68696C"));//ze为设置字体颜色
                    kemu6butzhuangtai=false;

                    for (Iterator iter = jieshulist.iterator(); iter.hasNext(); ) {
                        String str = (String) iter.next();
                        if(str.equals(kemu6but.getText().toString())){
                            iter.remove();
                        }
                    }
                }
                if(jieshulist.size()>=3&&!shurukuang.getText().toString().equals("")){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });

        // Reachable only while the enable test last passed. The joined string follows pick order.
        // Example: picking 2, then 5, then 1 gives "label2/label5/label1", where each part is that
        // button's displayed text.
        chakanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回科目和分数

                // Each selected label is logged under the tag "msg" before the result is returned.
                for (int i = 0; i < jieshulist.size(); i++) {
                    // Debug output only; it does not change what is returned.
                    Log.i("msg", "jieshulist.get(i)==a" + jieshulist.get(i));
                }
                // The subjects and the score go back to the caller with the batch they open.
                Picixian4.fanhuijieguo(PiCiXian2.this, android.text.TextUtils.join("/", jieshulist), shurukuang.getText().toString());
            }
        });

        // Only onTextChanged does work. It reruns the enable test so that typing into or clearing
        // the box switches the check button without another subject click.
        shurukuang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the box through shurukuang rather than the callback's s; both hold the new
                // text at this point. Clearing the box with three subjects marked disables the
                // button again.
                if(jieshulist.size()>=3&&!shurukuang.getText().toString().equals("")){
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 点击空白位置 隐藏软键盘
     **/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the finger-down event decides whether to hide the keyboard. After that check it is
        // still passed to the normal Activity dispatch, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的EditText
            View v = getCurrentFocus();
            // getCurrentFocus can be null or a non-EditText view; isShouldHideInput returns false
            // for both, so the keyboard is only hidden when an EditText holds focus and the touch
            // lands outside it.
            if (isShouldHideInput(v, ev)) { // 判断是否点击在EditText范围外
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) { // 收起软键盘
                    imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            // Returning here keeps down events on the standard path. The lines below handle every
            // other action, such as move and up.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    //判断点击是否在EditText范围外
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the focused view's rectangle in window coordinates. A null
        // or non-EditText view returns false so nothing is hidden.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            // Example: a box at window position (40, 300) sized 600 by 100 gives right 640 and
            // bottom 400. A touch at (100, 350) lies inside, so the method returns false. A touch
            // at (100, 450) returns true. The comparisons are strict, so a touch exactly on an
            // edge counts as outside.
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // 保留点击EditText的事件
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        // No EditText has focus, so there is no keyboard-owning box to protect and nothing is
        // hidden.
        return false;
    }

    /**
     * Static so it needs only a Context; onCreate uses the result as the spacer view's height.
     */
    public static int getStatusBarHeight(Context context) { //获取状态栏高度
        Resources resources = context.getResources();
        // Looks up the platform's own "status_bar_height" dimension in the "android" package, then
        // converts it to whole pixels for the current screen density.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 设置状态栏全透明
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void setStatusBarFullTransparent() {
        // Three cases: API 21 and up get a fully transparent bar drawn by the app; API 19 and 20
        // only get the system's translucent bar; below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            // The translucent flag is cleared first, because while it is set the system draws its
            // own tinted bar and the transparent colour set below would not show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Layout fullscreen lets the content extend under the status bar. Layout stable keeps
            // the layout from shifting if system bars change.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // This flag makes the window paint the system bar backgrounds itself, which
            // setStatusBarColor needs in order to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // With the bar fully transparent, the spacer view in the layout is what keeps content
            // from sitting behind the icons.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
