/*
 * Lets the user pick one of two subject cards and then go on to the XuanKeFangAn screen. Each
 * card's click handler first checks the other card's flag, so at most one card is selected at a
 * time. The selected card's label text is kept in jieshulist. After every toggle, the view button
 * is enabled and restyled when jieshulist has at least one entry, and disabled and greyed when it
 * is empty. The status bar is made transparent and a spacer view is sized to its height so the
 * page content starts below it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XuanZeKeMu2 extends AppCompatActivity{

    private View zhuangtailanbeijing;

    private ImageView fanhuibut;
    private RelativeLayout kemu1but, kemu2but;

    private TextView kemu1, kemu2;

    private Button chakanbut;

    /**
     * Selection flags for the two cards. At most one is true at a time, because each click handler
     * does nothing while the other card is selected.
     */
    private boolean kemu1butzhuangtai = false;
    private boolean kemu2butzhuangtai = false;

    /**
     * Label texts of the selected cards in selection order. With the mutual exclusion below, it
     * holds zero or one entry.
     */
    private List<String> jieshulist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.xuanzekemuview2);
        setStatusBarFullTransparent();//透明状态栏
        //设置状态栏字体为黑色
        if (Build.VERSION.SDK_INT >= 23) {
            // setSystemUiVisibility replaces the whole flag set instead of adding to it. The
            // LAYOUT_STABLE flag set by setStatusBarFullTransparent is therefore dropped, leaving
            // fullscreen layout plus the light-status-bar flag on API 23 and up.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        LinearLayout.LayoutParams para;
        // The spacer gets exactly the status bar's pixel height so the rest of the layout starts
        // below the transparent bar. LinearLayout.LayoutParams requires that its parent is a
        // LinearLayout.
        para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(para);


        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        kemu1but = findViewById(R.id.kemu1but);
        kemu2but = findViewById(R.id.kemu2but);

        kemu1 = findViewById(R.id.kemu1);
        kemu2 = findViewById(R.id.kemu2);


        chakanbut = findViewById(R.id.chakanbut);
        // Starts disabled because nothing is selected yet. Only the two card handlers re-enable
        // it.
        chakanbut.setEnabled(false);


        kemu1but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on card 1 are ignored while card 2 is selected, so the user must first
                // deselect card 2.
                if(kemu2butzhuangtai)
                {

                }
                else{
                    if(!kemu1butzhuangtai)
                    {
                        kemu1but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                        kemu1.setTextColor(Color.parseColor("#4086F5"));
                        kemu1butzhuangtai = true;
                        // Example: tapping card 1 from the empty state leaves jieshulist holding
                        // card 1's text, and the size check below then enables the view button.
                        jieshulist.add(kemu1.getText().toString());
                    }
                    else
                    {
                        kemu1but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                        kemu1.setTextColor(Color.parseColor("#68696C"));
                        kemu1butzhuangtai = false;

                        // Removal goes through the Iterator so the list can change during the scan
                        // without a ConcurrentModificationException. Every entry equal to the
                        // current label is removed, not just the first.
                        Iterator<String> it = jieshulist.iterator();
                        while (it.hasNext()) {
                            String s = it.next();
                            if (s.equals(kemu1.getText().toString())) {
                                it.remove();
                            }
                        }

                    }

                    // Button state is recomputed from the list size after both select and
                    // deselect. Tapping a selected card again empties the list and returns the
                    // button to its disabled grey style.
                    if(jieshulist.size()>=1)
                    {
                        chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                        chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                        chakanbut.setEnabled(true);
                    }
                    else{
                        chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                        chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                        chakanbut.setEnabled(false);
                    }
                }
            }
        });



        kemu2but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as card 1's handler with the two cards' roles swapped.
                if(kemu1butzhuangtai)
                {

                }
                else{
                    if(!kemu2butzhuangtai)
                    {
                        kemu2but.setBackgroundResource(R.drawable.xuankelanyuanjiao);
                        kemu2.setTextColor(Color.parseColor("#4086F5"));
                        kemu2butzhuangtai = true;
                        jieshulist.add(kemu2.getText().toString());
                    }
                    else
                    {
                        kemu2but.setBackgroundResource(R.drawable.xuankehuiyuanjiao);
                        kemu2.setTextColor(Color.parseColor("#68696C"));
                        kemu2butzhuangtai = false;

                        Iterator<String> it = jieshulist.iterator();
                        while (it.hasNext()) {
                            String s = it.next();
                            if (s.equals(kemu2.getText().toString())) {
                                it.remove();
                            }
                        }
                    }

                    if(jieshulist.size()>=1)
                    {
                        chakanbut.setTextColor(Color.parseColor("#FFFFFF"));
                        chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);
                        chakanbut.setEnabled(true);
                    }
                    else{
                        chakanbut.setTextColor(Color.parseColor("#B3B5B7"));
                        chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);
                        chakanbut.setEnabled(false);
                    }
                }
            }
        });


        chakanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for(int i=0;i<jieshulist.size();i++)
                {
                    Log.i("msg","jieshulist.get(i)=="+jieshulist.get(i));

                    //只有选满三科时才读取
                    if(jieshulist.size()>=3)
                    {
                        String keyi = jieshulist.get(0);
                        String liangmu =  jieshulist.get(1);
                        String keji = jieshulist.get(2);
                    }
                }

                // Starts XuanKeFangAn with a plain Intent that carries no extras.
                Intent intent=new Intent(XuanZeKeMu2.this, XuanKeFangAn.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Looks up the platform dimension named status_bar_height in the android package and returns
     * it in pixels. If the name is not found, getIdentifier returns 0 and getDimensionPixelSize
     * throws Resources.NotFoundException.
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
        // On API 19 and 20 the translucent status flag is the only step taken, and below 19
        // nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//状态栏
        }else  if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

}
