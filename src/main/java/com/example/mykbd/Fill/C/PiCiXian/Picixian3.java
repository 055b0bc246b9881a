/*
 * Lets the user light at most three of seven option buttons and type text, then passes the lit
 * labels and the text to Picixian4.fanhuijieguo. Each toggle's click handler first refuses to
 * light a fourth button, then flips its own flag, style and entry in jieshulist, and then decides
 * again whether chakanbut is enabled. The text watcher runs the same enable rule on every edit, so
 * chakanbut follows both the buttons and the box. The seven boolean flags and jieshulist are
 * shared state that must stay in step: a true flag means that button's text is in the list.
 * Touches outside a focused EditText hide the soft keyboard, and the status bar is made
 * transparent, with a spacer view sized to its height.
 */
package com.example.mykbd.Fill.C.PiCiXian;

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
 * Screen with seven toggle buttons, kemu1but to kemu7but, and an input box. chakanbut is switched
 * on only while three buttons are lit and the box is not empty, and it returns them with the score.
 */
public class Picixian3 extends AppCompatActivity {


    /**
     * Spacer at the top of the layout. onCreate sets its height to the status bar's pixel height,
     * so content laid out under the transparent bar starts below the bar.
     */
    private View zhuangtailanbeijing;

    /**
     * Back arrow. Its click only finishes this activity, so nothing selected here is passed on
     * along that path.
     */
    private ImageView fanhuibut;


    private Button kemu1but;
    /**
     * Each kemuNbutzhuangtai flag records whether the matching kemuNbut is lit. All seven handlers
     * read every other flag to enforce the three-button cap, so a flag may only change together
     * with its button's style and its entry in jieshulist.
     */
    private boolean kemu1butzhuangtai=false;

    private Button kemu2but;
    private boolean kemu2butzhuangtai=false;

    private Button kemu3but;
    private boolean kemu3butzhuangtai=false;

    private Button kemu4but;
    private boolean kemu4butzhuangtai=false;

    private Button kemu5but;
    private boolean kemu5butzhuangtai=false;

    private Button kemu6but;
    private boolean kemu6butzhuangtai=false;

    private Button kemu7but;
    private boolean kemu7butzhuangtai=false;

    /**
     * Free-text box. Its text must be non-empty for chakanbut to turn on, and chakanbut's click
     * reads it again.
     */
    private EditText shurukuang;

    /**
     * Enabled and restyled by the same check in each toggle handler and in the text watcher. Until
     * one of those runs, it keeps whatever state the layout gives it.
     */
    private Button chakanbut;


    /**
     * Texts of the lit buttons, in the order they were lit. For example, lighting kemu5 and then
     * kemu2 gives [kemu5's text, kemu2's text]. Entries are button texts, not ids, so removal
     * matches by text. Because the cap allows three lit buttons and each lighting adds one entry,
     * the list never holds more than three.
     */
    private List<String> jieshulist=new ArrayList<String>();

    /**
     * Applies the theme and layout and sets up the status bar, then looks up the views before
     * attaching any listener. The listeners read several of these fields, not only their own
     * button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme runs before setContentView so the views inflated from picixian3view pick up
        // AppTheme. Views inflated earlier would not be restyled.
        setTheme(R.style.AppTheme);//把以前的主题换回来
        setContentView(R.layout.picixian3view);
        // On API 21 and up this leaves a transparent status bar with the layout drawn behind it.
        // That is why the spacer below is given the bar's height.
        setStatusBarFullTransparent();//设置透明状态栏
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            // setSystemUiVisibility replaces the whole flag set rather than adding to it. On API
            // 23 and up, this call overrides the flags set in setStatusBarFullTransparent:
            // LAYOUT_STABLE is dropped, LAYOUT_FULLSCREEN is kept, and LIGHT_STATUS_BAR asks for
            // dark status icons. The order of these two calls decides which flags win.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏字体颜色
        }


        //设置透明状态栏空间的高度
        zhuangtailanbeijing=findViewById(R.id.zhuangtailanbeijing);
        // Full width, with a height in pixels from getStatusBarHeight. For example, a 24dp bar on
        // a screen with 3x density gives 72px, which pushes the rest of the layout below the
        // status icons.
        LinearLayout.LayoutParams linearParams1 =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(Picixian3.this));// 宽度填满，高度为状态栏高度
        zhuangtailanbeijing.setLayoutParams(linearParams1); //使设置好的布局参数应用到控件


        //返回键设置点击事件，跳转到上一个activity页面
        fanhuibut=(ImageView) findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen without calling Picixian4.fanhuijieguo, so the lit buttons
                // and typed text are not handed on.
                Picixian3.this.finish();
            }
        });



        // Every lookup here must complete before the listeners below are attached. Each handler
        // touches other buttons' flags, shurukuang and chakanbut, not only its own button.
        kemu1but=(Button) findViewById(R.id.kemu1but);

        kemu2but=(Button) findViewById(R.id.kemu2but);

        kemu3but=(Button) findViewById(R.id.kemu3but);

        kemu4but=(Button) findViewById(R.id.kemu4but);

        kemu5but=(Button) findViewById(R.id.kemu5but);

        kemu6but=(Button) findViewById(R.id.kemu6but);

        kemu7but=(Button) findViewById(R.id.kemu7but);


        shurukuang=(EditText) findViewById(R.id.shurukuang);

        chakanbut=(Button) findViewById(R.id.chakanbut);





        // Handler for kemu1but. The other six handlers repeat the same three steps with their own
        // flag and button: the cap check, the toggle, then the chakanbut check. The check comes
        // last so it always sees the updated list.
        kemu1but.setOnClickListener(new View.OnClickListener() {
            // The twenty branches cover every choice of three among the other six flags (6 choose
            // 3 = 20). If any three of them are lit, this button must be unlit, and the click
            // returns with nothing changed. When this button is itself lit, at most two others are
            // lit, no branch matches, and it can still be unlit. For example, with 2, 4 and 7 lit,
            // a click on kemu1 hits the 2-4-7 branch and is ignored.
            @Override
            public void onClick(View view) {

                //最多只能点亮三个按钮
                if (kemu2butzhuangtai == true && kemu3butzhuangtai == true && kemu4butzhuangtai == true) {
                    return;
                } else if (kemu2butzhuangtai == true && kemu3butzhuangtai == true && kemu5butzhuangtai == true) {
                    return;
                } else if (kemu2butzhuangtai == true && kemu3butzhuangtai == true && kemu6butzhuangtai == true) {
                    return;
                } else if (kemu2butzhuangtai == true && kemu3butzhuangtai == true && kemu7butzhuangtai == true) {
                    return;
                } else if (kemu2butzhuangtai == true && kemu4butzhuangtai == true && kemu5butzhuangtai == true) {
                    return;
                } else if (kemu2butzhuangtai == true && kemu4butzhuangtai == true && kemu6butzhuangtai == true) {
                    return;
                } else if (kemu2butzhuangtai == true && kemu4butzhuangtai == true && kemu7butzhuangtai == true) {
                    return;
                } else if (kemu2butzhuangtai == true && kemu5butzhuangtai == true && kemu6butzhuangtai == true) {
                    return;
                } else if (kemu2butzhuangtai == true && kemu5butzhuangtai == true && kemu7butzhuangtai == true) {
                    return;
                } else if (kemu2butzhuangtai == true && kemu6butzhuangtai == true && kemu7butzhuangtai == true) {
                    return;
                } else if (kemu3butzhuangtai == true && kemu4butzhuangtai == true && kemu5butzhuangtai == true) {
                    return;
                } else if (kemu3butzhuangtai == true && kemu4butzhuangtai == true && kemu6butzhuangtai == true) {
                    return;
                } else if (kemu3butzhuangtai == true && kemu4butzhuangtai == true && kemu7butzhuangtai == true) {
                    return;
                } else if (kemu3butzhuangtai == true && kemu5butzhuangtai == true && kemu6butzhuangtai == true) {
                    return;
                } else if (kemu3butzhuangtai == true && kemu5butzhuangtai == true && kemu7butzhuangtai == true) {
                    return;
                } else if (kemu3butzhuangtai == true && kemu6butzhuangtai == true && kemu7butzhuangtai == true) {
                    return;
                } else if (kemu4butzhuangtai == true && kemu5butzhuangtai == true && kemu6butzhuangtai == true) {
                    return;
                } else if (kemu4butzhuangtai == true && kemu5butzhuangtai == true && kemu7butzhuangtai == true) {
                    return;
                } else if (kemu4butzhuangtai == true && kemu6butzhuangtai == true && kemu7butzhuangtai == true) {
                    return;
                } else if (kemu5butzhuangtai == true && kemu6butzhuangtai == true && kemu7butzhuangtai == true) {
                    return;
                }

                // The flag chooses the direction, so a second click reverses the first. Lighting
                // applies the lit drawable and text color, sets the flag and appends the text, so
                // list order follows click order.
                if (kemu1butzhuangtai == false) {
                    kemu1but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu1but.setTextColor(Color.parseColor("#4086F5"));
                    kemu1butzhuangtai = true;
                    // The label is read from the button at click time, and the removal below
                    // matches it against the button's text read again then.
                    jieshulist.add(kemu1but.getText().toString());

                } else {
                    // Unlighting restores the unlit drawable and color and clears the flag before
                    // the label is taken out of jieshulist.
                    kemu1but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu1but.setTextColor(Color.parseColor("#68696C"));
                    kemu1butzhuangtai = false;

                    // Removal uses the Iterator's own remove. Calling list.remove inside a
                    // for-each would throw ConcurrentModificationException. Every entry equal to
                    // this button's text is removed, so an entry from another button with the same
                    // text would be removed too.
                    Iterator<String> it = jieshulist.iterator();
                    while (it.hasNext()) {
                        String x = it.next();
                        if (x.equals(kemu1but.getText().toString())) {
                            it.remove();
                        }
                    }

                }
                // chakanbut turns on only with at least three labels and a non-empty box. Since
                // the list never exceeds three entries, this means exactly three lit buttons.
                if (jieshulist.size() >= 3 && shurukuang.getText().toString().equals("") == false) {
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                } else {
                    // Greyed and disabled. A disabled view does not deliver clicks to its
                    // OnClickListener, so the hand-off below cannot run.
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });



        // kemu2's handler. Flag 2 is left out of the cap triples and kemu2but is toggled;
        // otherwise the steps match kemu1's handler.
        kemu2but.setOnClickListener(new View.OnClickListener() {
            // The triples are drawn from flags 1 and 3 to 7. Any three of them being lit means
            // this button is unlit and no slot is free.
            @Override
            public void onClick(View view) {

                //最多只能点亮三个按钮
                if ( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if (kemu3butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if (kemu4butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu5butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }

                // Lights or unlights kemu2but based on its own flag only. The cap check above has
                // already ruled out lighting a fourth button.
                if(kemu2butzhuangtai==false){
                    kemu2but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu2but.setTextColor(Color.parseColor("#4086F5"));
                    kemu2butzhuangtai=true;
                    jieshulist.add(kemu2but.getText().toString());

                }else {
                    kemu2but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu2but.setTextColor(Color.parseColor("#68696C"));
                    kemu2butzhuangtai=false;

                    // Takes out every entry equal to kemu2but's current text, using the iterator
                    // to avoid ConcurrentModificationException.
                    Iterator<String> it = jieshulist.iterator();
                    while (it.hasNext()) {
                        String x = it.next();
                        if (x.equals(kemu2but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                // Same enable rule as in every other handler. Changing it in one place alone would
                // let chakanbut's state depend on which control was touched last.
                if (jieshulist.size() >= 3&&shurukuang.getText().toString().equals("")==false) {
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                } else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });



        // kemu3's handler. Flag 3 is excluded from the triples; the toggle and enable steps are
        // unchanged.
        kemu3but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //最多只能点亮三个按钮
                if ( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if (kemu2butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if (kemu4butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu5butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }

                // A click on an already lit kemu3but always gets here, since no triple of the
                // other flags can then be all true.
                if(kemu3butzhuangtai==false){
                    kemu3but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu3but.setTextColor(Color.parseColor("#4086F5"));
                    kemu3butzhuangtai=true;
                    jieshulist.add(kemu3but.getText().toString());

                }else {
                    kemu3but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu3but.setTextColor(Color.parseColor("#68696C"));
                    kemu3butzhuangtai=false;

                    // Text-based removal, so jieshulist shrinks by one when this button's text is
                    // unique among the lit ones.
                    Iterator<String> it = jieshulist.iterator();
                    while (it.hasNext()) {
                        String x = it.next();
                        if (x.equals(kemu3but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                if (jieshulist.size() >= 3&&shurukuang.getText().toString().equals("")==false) {
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                } else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });


        // kemu4's handler. Its triples skip flag 4 and run from 1-2-3 to 5-6-7.
        kemu4but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //最多只能点亮三个按钮
                if ( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if (kemu2butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if (kemu3butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu5butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }

                // For example, with kemu1 and kemu6 lit, a click on kemu4 lights it, the list
                // grows to three, and chakanbut turns on if the box has text.
                if(kemu4butzhuangtai==false){
                    kemu4but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu4but.setTextColor(Color.parseColor("#4086F5"));
                    kemu4butzhuangtai=true;
                    jieshulist.add(kemu4but.getText().toString());

                }else {
                    kemu4but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu4but.setTextColor(Color.parseColor("#68696C"));
                    kemu4butzhuangtai=false;

                    // Unlighting kemu4 in that example drops the list back to two, and the check
                    // below disables chakanbut again.
                    Iterator<String> it = jieshulist.iterator();
                    while (it.hasNext()) {
                        String x = it.next();
                        if (x.equals(kemu4but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                if (jieshulist.size() >= 3&&shurukuang.getText().toString().equals("")==false) {
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                } else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });



        // kemu5's handler. For example, with kemu1, kemu3 and kemu6 lit, a click here hits the
        // 1-3-6 branch and is ignored until one of those three is unlit.
        kemu5but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //最多只能点亮三个按钮
                if ( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if (kemu2butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if (kemu3butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu4butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }

                // Lighting kemu5 appends its text after any texts already in jieshulist.
                if(kemu5butzhuangtai==false){
                    kemu5but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu5but.setTextColor(Color.parseColor("#4086F5"));
                    kemu5butzhuangtai=true;
                    jieshulist.add(kemu5but.getText().toString());

                }else {
                    kemu5but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu5but.setTextColor(Color.parseColor("#68696C"));
                    kemu5butzhuangtai=false;

                    Iterator<String> it = jieshulist.iterator();
                    while (it.hasNext()) {
                        String x = it.next();
                        if (x.equals(kemu5but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                if (jieshulist.size() >= 3&&shurukuang.getText().toString().equals("")==false) {
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                } else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });



        // kemu6's handler. Its triples skip flag 6 and include flag 7.
        kemu6but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //最多只能点亮三个按钮
                if ( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if (kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if (kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }else if(kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){
                    return;
                }


                // Toggles kemu6but's style, flag and list entry together so the three stay in
                // step.
                if(kemu6butzhuangtai==false){
                    kemu6but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu6but.setTextColor(Color.parseColor("#4086F5"));
                    kemu6butzhuangtai=true;
                    jieshulist.add(kemu6but.getText().toString());

                }else {
                    kemu6but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu6but.setTextColor(Color.parseColor("#68696C"));
                    kemu6butzhuangtai=false;

                    Iterator<String> it = jieshulist.iterator();
                    while (it.hasNext()) {
                        String x = it.next();
                        if (x.equals(kemu6but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                if (jieshulist.size() >= 3&&shurukuang.getText().toString().equals("")==false) {
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                } else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });


        // kemu7's handler, the last toggle. Its triples use flags 1 to 6 only.
        kemu7but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //最多只能点亮三个按钮
                if ( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if (kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if (kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){
                    return;
                }else if(kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if (kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }else if(kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){
                    return;
                }

                // Lighting appends kemu7but's text, and unlighting removes it by text.
                if(kemu7butzhuangtai==false){
                    kemu7but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu7but.setTextColor(Color.parseColor("#4086F5"));
                    kemu7butzhuangtai=true;
                    jieshulist.add(kemu7but.getText().toString());

                }else {
                    kemu7but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu7but.setTextColor(Color.parseColor("#68696C"));
                    kemu7butzhuangtai=false;

                    Iterator<String> it = jieshulist.iterator();
                    while (it.hasNext()) {
                        String x = it.next();
                        if (x.equals(kemu7but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                // Final enable check for kemu7. It must match the rule in the other handlers and
                // in onTextChanged.
                if (jieshulist.size() >= 3&&shurukuang.getText().toString().equals("")==false) {
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                } else {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });




        // Only clickable while enabled, which means three lit buttons and non-empty box text.
        chakanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without braces, only the Log call is in the loop body. It logs each selected
                // label under the tag msg before the hand-off.
                for(int i=0;i<jieshulist.size();i++)
                    Log.i("msg", "jieshulist.get(i)==b" + jieshulist.get(i));


                // TextUtils.join puts a slash between labels in lighting order, so [A, B, C]
                // becomes "A/B/C". The box text goes untrimmed as the third argument and this
                // activity as the first. A box holding only spaces still counts as non-empty for
                // the enable rule.
                Picixian4.fanhuijieguo(Picixian3.this, android.text.TextUtils.join("/", jieshulist), shurukuang.getText().toString());

            }
        });


        // Re-runs the enable rule on every edit, so typing or clearing the box updates chakanbut
        // without touching a toggle. beforeTextChanged and afterTextChanged do nothing.
        shurukuang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads shurukuang rather than s; both already hold the new text here. For
                // example, with three buttons lit, deleting the last character disables chakanbut.
                if (jieshulist.size() >= 3&&shurukuang.getText().toString().equals("")==false) {
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                } else {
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



    //点击输入框以外的区域，键盘消失
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN runs the keyboard check, so a drag that starts inside the box and ends
        // outside it does not hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The focused view may be null or something other than an EditText. isShouldHideInput
            // returns false for both.
            View view = getCurrentFocus();
            // Hides the keyboard only when an EditText has focus and the press lands outside its
            // bounds.
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Uses the decor view's token, so the keyboard hides whichever view holds
                    // focus. Focus itself is not cleared.
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            // The DOWN event is still dispatched after the keyboard is hidden, so a tap on a
            // toggle both closes the keyboard and reaches that button.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // For every other action, the window's views get the event first, and the activity
            // stops there if one consumed it.
            return true;
        }
        // When no view consumed the event, it falls back to the activity's own onTouchEvent.
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the press lies outside its rectangle. Both the
     * view's location and the event's X and Y are measured in window coordinates here.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        // A null view or a focused view that is not an EditText never causes the keyboard to be
        // hidden.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Bounds come from the location plus the size. For example, left 40, top 300, width
            // 200 and height 50 give right 240 and bottom 350.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so edges count as outside. With the numbers above, x =
            // 40 or y = 350 hides the keyboard.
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



    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's status_bar_height dimension by name. If it is not found,
        // getIdentifier returns 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height","dimen", "android" );
        // The value is already in pixels scaled for the screen density, so it can go straight into
        // LayoutParams.
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }


    //设置透明状态栏
    protected void setStatusBarFullTransparent() {
        // Three cases: API 21 and up gets a fully transparent bar the app draws behind, API 19 and
        // 20 get the system's translucent bar, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            // setStatusBarColor takes effect only when FLAG_TRANSLUCENT_STATUS is cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. That is why this clear and the add below
            // are both needed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lets the layout extend under the status bar. On API 23 and up, the call in onCreate
            // later replaces these flags.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A transparent bar color shows whatever the layout draws behind it, which is the top
            // spacer view.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            // On API 19 and 20, the translucent flag alone lets content sit under a system-tinted
            // status bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
