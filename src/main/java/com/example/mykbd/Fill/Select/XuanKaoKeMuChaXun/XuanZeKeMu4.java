/*
 * Lets the user pick exactly three subjects out of seven toggle buttons, then passes the picks, in
 * the order they were chosen, to XuanKeFangAn along with three strings from its own launching
 * Intent. Each of the seven click handlers first ignores the click when three other buttons are
 * already selected. Otherwise it flips that button's look and flag, adds or removes the button's
 * label in jieshulist, and then enables or greys out chakanbut depending on whether the list holds
 * three entries. The boolean flags drive the guards, and the list drives both the enable rule and
 * the values sent on. Two window helpers make the status bar transparent and give a spacer view
 * the status bar's height, so the layout starts below the bar.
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
 * Nothing is written to or read from the saved-state Bundle, so every new instance of this screen
 * starts with all flags false and an empty list, whatever the user had selected before.
 */
public class XuanZeKeMu4 extends AppCompatActivity {
    /**
     * Back arrow; its only job is to finish this activity.
     */
    private ImageView fanhuibut;
    /**
     * The seven subject toggles plus chakanbut, which opens the next screen. Each toggle's label
     * text comes from the layout, and that text is what goes into jieshulist and on into the
     * Intent.
     */
    private Button kemu1but,kemu2but,kemu3but,kemu4but,kemu5but,kemu6but,kemu7but,chakanbut;
    /**
     * Copied from the incoming Intent and forwarded unchanged under the same keys. Each is null
     * when the caller did not supply that extra, because getStringExtra returns null for a missing
     * key.
     */
    private String shengfen,nainfen,leixing;
    /**
     * One flag per toggle, true while that toggle shows the selected style. Each handler reads the
     * other six flags in its guard and writes only its own flag.
     */
    private boolean kemu1butzhuangtai=false,kemu2butzhuangtai=false,kemu3butzhuangtai=false,kemu4butzhuangtai=false,kemu5butzhuangtai=false,kemu6butzhuangtai=false,kemu7butzhuangtai=false;
    /**
     * Spacer at the top of the layout that stands in for the area under the transparent status
     * bar.
     */
    private View zhuangtailanbeijing;
    /**
     * Labels of the currently selected toggles in click order, so index 0 is the earliest pick
     * still selected. Because the guards cap selection at three, the list holds zero to three
     * entries as long as the labels differ.
     */
    private List<String> jieshulist = new ArrayList<String>();
    /**
     * Builds the screen in a fixed order: theme, then layout, then window flags, then views and
     * listeners. Listeners are attached only after every button field has been looked up, because
     * each handler touches chakanbut and the other flags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView, or the inflated views would not pick it
        // up.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.xuanzekemuview4);
        setStatusBarFullTransparent();
        // setSystemUiVisibility replaces the whole flag set, so on API 23 and up this call
        // overrides the one made inside setStatusBarFullTransparent. It keeps layout-fullscreen
        // and adds dark status bar icons, but LAYOUT_STABLE is not kept. Because the two calls
        // overwrite each other, the order between them decides which flag set wins.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        zhuangtailanbeijing=findViewById(R.id.zhuangtailanbeijing);
        // Content is drawn under the status bar, so the spacer takes the bar's pixel height and
        // pushes the rest of the layout down. Using LinearLayout.LayoutParams only fits if the
        // spacer's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(layoutParams);
        fanhuibut=(ImageView)findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // None of the three values is checked. They are kept only so that chakanbut's handler can
        // send them on, so a null here becomes a null extra on the next screen.
        Intent intent=getIntent();
        nainfen=intent.getStringExtra("nainfen");
        // Logs under the shared tag "msg". The key is spelled "nainfen" on both the reading and
        // the sending side, so any rename has to change both places.
        Log.i("msg","nainfen"+nainfen);
        shengfen=intent.getStringExtra("shengfen");
        leixing=intent.getStringExtra("leixing");
        // If the layout lacked any of these ids, findViewById would return null and the
        // setOnClickListener calls below would throw.
        kemu1but=(Button) findViewById(R.id.kemu1but);
        kemu2but=(Button) findViewById(R.id.kemu2but);
        kemu3but=(Button) findViewById(R.id.kemu3but);
        kemu4but=(Button) findViewById(R.id.kemu4but);
        kemu5but=(Button) findViewById(R.id.kemu5but);
        kemu6but=(Button) findViewById(R.id.kemu6but);
        kemu7but=(Button) findViewById(R.id.kemu7but);
        chakanbut=(Button) findViewById(R.id.chakanbut);
        // Toggle 1. Its handler runs three steps in order: cap guard, flip state and list, refresh
        // chakanbut. Toggles 2 to 7 repeat the same logic, each with its own guard list that
        // leaves itself out.
        kemu1but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These twenty tests cover every way to choose three of the other six toggles (6
                // choose 3 = 20). If any three are selected, the click is dropped with no change
                // at all. That case can only arise while toggle 1 is off, so a selected toggle can
                // always be turned off. For example, with 2, 4 and 7 on, the test two lines below
                // this one returns.
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu5butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                // Selecting: blue rounded background, blue text, flag set, and the label appended
                // at the end of the list. Appending is what makes list position record pick order.
                if (kemu1butzhuangtai==false){   kemu1but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu1but.setTextColor(Color.parseColor("#4086F5"));
                    kemu1butzhuangtai=true;
                    jieshulist.add(kemu1but.getText().toString());
                }else
                {
                    // Deselecting: grey background, grey text, and the flag cleared. The label
                    // then has to leave the list so the list and the flags stay in step.
                    kemu1but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu1but.setTextColor(Color.parseColor("#68696C"));
                    kemu1butzhuangtai=false;
                    // Removing through the Iterator avoids the ConcurrentModificationException
                    // that list.remove would cause during iteration. Every entry equal to the
                    // label is removed, so if two toggles shared a label, both entries would go.
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()){
                        String x = it.next();
                        if(x.equals(kemu1but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                // Recomputed after every accepted click, so chakanbut always matches the current
                // list. Given the guard, size >= 3 means exactly three. For example, picking 1, 3
                // and 6 enables it with white text; turning 3 off leaves two entries and disables
                // it again with grey text.
                if(jieshulist.size()>=3){chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }
                else
                {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });
        // Toggle 2 follows the same steps as toggle 1, with its own flag and label.
        kemu2but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The twenty triples drawn from toggles 1 and 3 to 7. Any one of them fully
                // selected means the cap is reached, and the click is ignored.
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu5butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                // Appended last, so if toggle 2 is the first one picked, its label lands at index
                // 0 and is later sent as shouxuan.
                if (kemu2butzhuangtai==false){   kemu2but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu2but.setTextColor(Color.parseColor("#4086F5"));
                    kemu2butzhuangtai=true;
                    jieshulist.add(kemu2but.getText().toString());
                }else
                {
                    kemu2but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu2but.setTextColor(Color.parseColor("#68696C"));
                    kemu2butzhuangtai=false;
                    // Removes toggle 2's label. The entries after it shift down one place, so a
                    // later pick can move up to index 0 or 1.
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()){
                        String x = it.next();
                        if(x.equals(kemu2but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                // Same enable rule as toggle 1, checked against the list size after this click.
                if(jieshulist.size()>=3){chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }
                else
                {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });
        // Toggle 3 handler, identical in shape to the ones above.
        kemu3but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard over every triple of toggles 1, 2 and 4 to 7. For example, with 1, 2 and 5
                // on, the second test returns and toggle 3 stays grey.
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu5butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                // Toggle 3 becomes selected and its label joins the end of jieshulist.
                if (kemu3butzhuangtai==false){   kemu3but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu3but.setTextColor(Color.parseColor("#4086F5"));
                    kemu3butzhuangtai=true;
                    jieshulist.add(kemu3but.getText().toString());
                }else
                {
                    kemu3but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu3but.setTextColor(Color.parseColor("#68696C"));
                    kemu3butzhuangtai=false;
                    // Drops every copy of toggle 3's label from the list.
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()){
                        String x = it.next();
                        if(x.equals(kemu3but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                // Enables chakanbut only once three labels are present; otherwise it is greyed and
                // disabled.
                if(jieshulist.size()>=3){chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }
                else
                {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });
        // Toggle 4 handler. Like every toggle, it shares jieshulist and the flags with the others.
        kemu4but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Twenty triples over toggles 1 to 3 and 5 to 7. Toggle 4's own flag is never
                // tested here, which is why deselecting it is always allowed.
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu5butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                // Selecting toggle 4 adds its label after any labels picked earlier.
                if (kemu4butzhuangtai==false){   kemu4but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu4but.setTextColor(Color.parseColor("#4086F5"));
                    kemu4butzhuangtai=true;
                    jieshulist.add(kemu4but.getText().toString());
                }else
                {
                    kemu4but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu4but.setTextColor(Color.parseColor("#68696C"));
                    kemu4butzhuangtai=false;
                    // Removes toggle 4's label so the list again mirrors the flags that are true.
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()){
                        String x = it.next();
                        if(x.equals(kemu4but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                // Refreshes chakanbut from the list size after this change.
                if(jieshulist.size()>=3){chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }
                else
                {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });
        // Toggle 5 handler.
        kemu5but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cap check over all triples drawn from toggles 1 to 4, 6 and 7.
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu6butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                // Toggle 5 switches to the selected style and appends its label.
                if (kemu5butzhuangtai==false){   kemu5but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu5but.setTextColor(Color.parseColor("#4086F5"));
                    kemu5butzhuangtai=true;
                    jieshulist.add(kemu5but.getText().toString());
                }else
                {
                    kemu5but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu5but.setTextColor(Color.parseColor("#68696C"));
                    kemu5butzhuangtai=false;
                    // Deselecting toggle 5 removes its label wherever it sits in the order.
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()){
                        String x = it.next();
                        if(x.equals(kemu5but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                // For example, picks 5, 2, 7 give the list [label5, label2, label7], size 3, so
                // chakanbut is enabled.
                if(jieshulist.size()>=3){chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }
                else
                {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });
        // Toggle 6 handler.
        kemu6but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Triples from toggles 1 to 5 and 7. Once one of them is fully on, toggle 6 cannot
                // be added.
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu7butzhuangtai==true){return;}
                // Selecting toggle 6 records its label as the newest pick.
                if (kemu6butzhuangtai==false){   kemu6but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu6but.setTextColor(Color.parseColor("#4086F5"));
                    kemu6butzhuangtai=true;
                    jieshulist.add(kemu6but.getText().toString());
                }else
                {
                    kemu6but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu6but.setTextColor(Color.parseColor("#68696C"));
                    kemu6butzhuangtai=false;
                    // Clears toggle 6's label from jieshulist.
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()){
                        String x = it.next();
                        if(x.equals(kemu6but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                // Same three-entry threshold as the other toggles.
                if(jieshulist.size()>=3){chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }
                else
                {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });
        // Toggle 7 handler, the last of the seven.
        kemu7but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Triples from toggles 1 to 6. For example, with 1, 2 and 5 selected, the test on
                // 1, 2 and 5 returns and the tap on toggle 7 has no effect.
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu3butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu2butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu1butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu4butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu3butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu2butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu5butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu4butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu3butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                if( kemu4butzhuangtai==true&&kemu5butzhuangtai==true&&kemu6butzhuangtai==true){return;}
                // Selects toggle 7 and appends its label.
                if (kemu7butzhuangtai==false){   kemu7but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                    kemu7but.setTextColor(Color.parseColor("#4086F5"));
                    kemu7butzhuangtai=true;
                    jieshulist.add(kemu7but.getText().toString());
                }else
                {
                    kemu7but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                    kemu7but.setTextColor(Color.parseColor("#68696C"));
                    kemu7butzhuangtai=false;
                    // Removes toggle 7's label from the selection list.
                    Iterator<String> it = jieshulist.iterator();
                    while(it.hasNext()){
                        String x = it.next();
                        if(x.equals(kemu7but.getText().toString())) {
                            it.remove();
                        }
                    }
                }
                // Enables or disables chakanbut from the updated count.
                if(jieshulist.size()>=3){chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                    chakanbut.setEnabled(true);
                }
                else
                {
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                    chakanbut.setEnabled(false);
                }
            }
        });
        // Sends the three picks and the three forwarded strings to XuanKeFangAn. The picks map to
        // extras by list position: index 0 goes to shouxuan, 1 to zaixuan1, and 2 to zaixuan2.
        chakanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These defaults stay empty strings only when the list is empty, because then the
                // loop body never runs.
                String a="",b="",c="";
                // Each pass reassigns the same three values from fixed indices 0, 1 and 2, and the
                // pass also logs one entry. With one or two entries, get(1) or get(2) throws
                // IndexOutOfBoundsException. The handlers enable this button only at three
                // entries.
                for (int i=0;i<jieshulist.size();i++){
                    Log.i("msg","jieshulist.get(i)=="+"b"+jieshulist.get(i));
                    a=jieshulist.get(0);
                    b=jieshulist.get(1);
                    c=jieshulist.get(2);
                }
                // For example, picks made in the order 4, 1, 6 send label4 as shouxuan, label1 as
                // zaixuan1 and label6 as zaixuan2.
                Intent intent=new Intent(XuanZeKeMu4.this,XuanKeFangAn.class);
                intent.putExtra("shengfen",shengfen);
                intent.putExtra("nainfen",nainfen);
                intent.putExtra("leixing",leixing);
                intent.putExtra("shouxuan",a);
                intent.putExtra("zaixuan1",b);
                intent.putExtra("zaixuan2",c);
                // This activity is not finished here, so going back from the next screen returns
                // to this one with its selection intact.
                startActivity(intent);
            }
        });
    }
    /**
     * Looks up the platform dimension named status_bar_height in the android package and returns
     * it in whole pixels for the current screen density. It is static and takes any Context, so it
     * does not depend on this activity's state.
     */
    public static  int getStatusBarHeight(Context context){
        Resources resources = context.getResources();
        int resourceId = resources.
                getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
    /**
     * Makes the status bar see-through in one of three ways depending on the API level. From API
     * 21 the bar is fully transparent with content laid out beneath it. On API 19 and 20 only the
     * translucent flag is available. Below API 19 nothing changes.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            //清除半透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//内容延伸到状态栏下方
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The transparent color only takes effect because the translucent flag was cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added above.
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and 20 the window draws a translucent bar itself and lets content extend
            // under it, which is why the spacer view is still needed.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
