/*
 * Screen where the user picks one of two "shou" subject buttons, up to two of four "zai" subject
 * buttons, and types text into shurukuang. The check button chakanbut becomes usable only once
 * three subjects are picked and the text is not empty. Each subject click handler first guards
 * against over-selection. It then toggles its button's look and its flag, adds or removes the
 * button's text in jieshulist, and re-runs the same enable test that the text watcher runs on
 * every edit. Pressing the enabled check button joins jieshulist with "/" and hands it, with the
 * typed text, to Picixian4.fanhuijieguo. The window draws under a transparent status bar with a
 * spacer view sized to the bar's height, and a touch outside the focused input hides the soft
 * keyboard.
 */
package com.example.mykbd.Fill.C.PiCiXian;

import android.content.Context;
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

public class PiCiXian1 extends AppCompatActivity {
    private Button shoukemu1;//收课目1
    private Button shoukemu2;//收课目2
    private Button zaikemu1;//在课目1
    private Button zaikemu2;//在课目2
    private Button zaikemu3;//在课目3
    private Button zaikemu4;//在课目4

    /**
     * Only one of these two can be true at a time, because each shou click handler returns early
     * while the other flag is set.
     */
    private boolean shoukemu1zhuangtai = false;//收课目1状态
    private boolean shoukemu2zhuangtai = false;//收课目2状态

    /**
     * Each zai click handler blocks a change when exactly two of the other three flags are set, so
     * at most two of these four are ever true. A selected button can always be deselected, because
     * it then has at most one selected partner.
     */
    private boolean zaikemu1zhuangtai = false;//在课目1状态
    private boolean zaikemu2zhuangtai = false;//在课目2状态
    private boolean zaikemu3zhuangtai = false;//在课目3状态
    private boolean zaikemu4zhuangtai = false;//在课目4状态

    private ImageView fanhuibut;//返回按钮

    private EditText shurukuang;//输入框

    private Button chakanbut;//查看按钮

    /**
     * Texts of the currently selected subject buttons, in the order they were picked. Given the
     * limits above it holds at most three entries, one shou plus two zai, so size() >= 3 means
     * exactly that combination.
     */
    private List<String> jieshulist = new ArrayList<>();//List集合

    /**
     * Spacer at the top of the layout that takes the status bar height, because the content is
     * laid out full screen and would otherwise start under the status bar.
     */
    private View zhuangtailanbeijing;//状态栏背景

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views pick it up.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.picixian1view);
        setStatusBarFullTransparent();
        //设置状态栏文字颜色及图标为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // On Android 6.0 and later this call replaces the system UI flags set just above in
            // setStatusBarFullTransparent, so LAYOUT_STABLE is not kept. LIGHT_STATUS_BAR switches
            // the status bar icons and text to dark so they show on a light background.
            decorView.setSystemUiVisibility(option);
        }

        //获取状态栏高度
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // Height is the status bar height in pixels from getStatusBarHeight, and the width fills
        // the parent.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(PiCiXian1.this));
        zhuangtailanbeijing.setLayoutParams(linearParams);

        // The back button only finishes this activity and sets no result before doing so.
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);//返回按钮
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//结束活动
            }
        });

        shoukemu1 = (Button) findViewById(R.id.shoukemu1);//收课目1
        shoukemu2 = (Button) findViewById(R.id.shoukemu2);//收课目2

        zaikemu1 = (Button) findViewById(R.id.zaikemu1);//在课目1
        zaikemu2 = (Button) findViewById(R.id.zaikemu2);//在课目2
        zaikemu3 = (Button) findViewById(R.id.zaikemu3);//在课目3
        zaikemu4 = (Button) findViewById(R.id.zaikemu4);//在课目4

        chakanbut = (Button) findViewById(R.id.chakanbut);//查看按钮
        // Starts disabled because jieshulist is empty. Only the shared enable test, re-run by
        // every subject click and text edit, turns it on.
        chakanbut.setEnabled(false);//设置按钮状态不可点击

        shurukuang = (EditText) findViewById(R.id.shurukuang);//输入框

        shoukemu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Picking shoukemu1 is blocked while shoukemu2 is selected, so the user has to
                // deselect shoukemu2 first; shoukemu2's handler mirrors this check.
                if (shoukemu2zhuangtai) {
                    return;
                }
                if (shoukemu1zhuangtai == false) {//点击选中时的状态
                    shoukemu1.setBackgroundResource(R.drawable.xuankelanyuanjiao);//设置背景蓝色
                    shoukemu1.setTextColor(Color.parseColor("#4086F5"));//设置字体蓝色

                    // The button's current label text is what gets stored and later sent, so the
                    // list contents depend on the labels in the layout.
                    jieshulist.add(shoukemu1.getText().toString());//添加数据

                    shoukemu1zhuangtai = true;//设置成选中状态

                } else if (shoukemu1zhuangtai) {//取消选中状态
                    shoukemu1.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//设置背景灰色
                    shoukemu1.setTextColor(Color.parseColor("#68696C"));//设置字体灰色

                    shoukemu1zhuangtai = false;//设置成非选中状态

                    // Removes every entry equal to this button's text, not just the first one. The
                    // iterator's remove lets the list change while it is being walked.
                    Iterator iterator = jieshulist.iterator();//循环删除
                    while (iterator.hasNext()) {//删除
                        String key = (String) iterator.next();
                        if (key.equals(shoukemu1.getText().toString())) {
                            iterator.remove();
                        }
                    }
                }
                // Enable test shared by all handlers: gray and disabled when fewer than three
                // subjects are picked or the input is empty, white text on blue and enabled
                // otherwise. The else-if is the exact complement of the first test. Example:
                // shoukemu1, zaikemu1 and zaikemu3 picked with text in the input gives size 3, so
                // the button turns blue and clickable.
                if ((jieshulist.size() < 3) || (shurukuang.getText().toString().equals(""))) {//不可点击查看按钮条件
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//设置文字灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);//设置灰色背景
                    chakanbut.setEnabled(false);//设置不可点击
                } else if ((jieshulist.size() >= 3) && (!shurukuang.getText().toString().equals(""))) {//设置按钮可点击
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));//设置文字白色
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);//设置蓝色背景
                    chakanbut.setEnabled(true);//设置可点击
                }
            }
        });


        shoukemu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoukemu1zhuangtai) {
                    return;
                }
                if (shoukemu2zhuangtai == false) {//点击选中时的状态
                    shoukemu2.setBackgroundResource(R.drawable.xuankelanyuanjiao);//设置背景蓝色
                    shoukemu2.setTextColor(Color.parseColor("#4086F5"));//设置字体蓝色

                    shoukemu2zhuangtai = true;//设置成选中状态

                    jieshulist.add(shoukemu2.getText().toString());//添加数据

                } else if (shoukemu2zhuangtai) {//取消选中状态
                    shoukemu2.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//设置背景灰色
                    shoukemu2.setTextColor(Color.parseColor("#68696C"));//设置字体灰色

                    shoukemu2zhuangtai = false;//设置成非选中状态

                    Iterator iterator = jieshulist.iterator();//循环删除
                    while (iterator.hasNext()) {//删除
                        String key = (String) iterator.next();
                        if (key.equals(shoukemu2.getText().toString())) {
                            iterator.remove();
                        }
                    }
                }
                if ((jieshulist.size() < 3) || (shurukuang.getText().toString().equals(""))) {//不可点击查看按钮条件
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//设置文字灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);//设置灰色背景
                    chakanbut.setEnabled(false);//设置不可点击
                } else if ((jieshulist.size() >= 3) && (!shurukuang.getText().toString().equals(""))) {//设置按钮可点击
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));//设置文字白色
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);//设置蓝色背景
                    chakanbut.setEnabled(true);//设置可点击
                }
            }
        });

        zaikemu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the click when exactly two of zaikemu2, zaikemu3 and zaikemu4 are
                // selected. Example: zaikemu2 and zaikemu4 selected, zaikemu3 not, matches the
                // third case and nothing changes; with only zaikemu2 selected no case matches and
                // zaikemu1 toggles. All three being selected is not tested, but it cannot arise
                // under this rule.
                if (zaikemu2zhuangtai && zaikemu3zhuangtai && (!zaikemu4zhuangtai)) {//判断
                    return;
                } else if (zaikemu2zhuangtai == false && zaikemu3zhuangtai && zaikemu4zhuangtai) {//判断
                    return;
                } else if (zaikemu2zhuangtai && zaikemu3zhuangtai == false && zaikemu4zhuangtai) {//判断
                    return;
                }

                if (zaikemu1zhuangtai == false) {//状态
                    zaikemu1.setBackgroundResource(R.drawable.xuankelanyuanjiao);//设置背景蓝色
                    zaikemu1.setTextColor(Color.parseColor("#4086F5"));//设置字体蓝色

                    zaikemu1zhuangtai = true;//设置成选中状态

                    jieshulist.add(zaikemu1.getText().toString());

                } else if(zaikemu1zhuangtai) {
                    zaikemu1.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//设置背景灰色
                    zaikemu1.setTextColor(Color.parseColor("#68696C"));//设置字体灰色

                    zaikemu1zhuangtai = false;//设置成非选中状态

                    Iterator iterator = jieshulist.iterator();//循环删除
                    while (iterator.hasNext()) {//删除
                        String key = (String) iterator.next();
                        if (key.equals(zaikemu1.getText().toString())) {
                            iterator.remove();
                        }
                    }
                }
                if ((jieshulist.size() < 3) || (shurukuang.getText().toString().equals(""))) {//不可点击查看按钮条件
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//设置文字灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);//设置灰色背景
                    chakanbut.setEnabled(false);//设置不可点击
                } else if ((jieshulist.size() >= 3) && (!shurukuang.getText().toString().equals(""))) {//设置按钮可点击
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));//设置文字白色
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);//设置蓝色背景
                    chakanbut.setEnabled(true);//设置可点击
                }
            }
        });

        zaikemu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as zaikemu1's guard, checked against zaikemu1, zaikemu3 and zaikemu4.
                if (zaikemu1zhuangtai && zaikemu3zhuangtai && (!zaikemu4zhuangtai)) {//判断
                    return;
                } else if ((zaikemu1zhuangtai && zaikemu3zhuangtai == false && zaikemu4zhuangtai)) {//判断
                    return;
                } else if (zaikemu1zhuangtai == false && zaikemu3zhuangtai && zaikemu4zhuangtai) {//判断
                    return;
                }

                if (zaikemu2zhuangtai == false) {//状态
                    zaikemu2.setBackgroundResource(R.drawable.xuankelanyuanjiao);//设置背景蓝色
                    zaikemu2.setTextColor(Color.parseColor("#4086F5"));//设置字体蓝色

                    zaikemu2zhuangtai = true;//设置成选中状态

                    jieshulist.add(zaikemu2.getText().toString());

                } else if (zaikemu2zhuangtai) {
                    zaikemu2.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//设置背景灰色
                    zaikemu2.setTextColor(Color.parseColor("#68696C"));//设置字体灰色

                    zaikemu2zhuangtai = false;//设置成非选中状态

                    Iterator iterator = jieshulist.iterator();//循环删除
                    while (iterator.hasNext()) {//删除
                        String key = (String) iterator.next();
                        if (key.equals(zaikemu2.getText().toString())) {
                            iterator.remove();
                        }
                    }

                }
                if ((jieshulist.size() < 3) || (shurukuang.getText().toString().equals(""))) {//不可点击查看按钮条件
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//设置文字灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);//设置灰色背景
                    chakanbut.setEnabled(false);//设置不可点击
                } else if ((jieshulist.size() >= 3) && (!shurukuang.getText().toString().equals(""))) {//设置按钮可点击
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));//设置文字白色
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);//设置蓝色背景
                    chakanbut.setEnabled(true);//设置可点击
                }
            }
        });

        zaikemu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as zaikemu1's guard, checked against zaikemu1, zaikemu2 and zaikemu4.
                if (zaikemu1zhuangtai && zaikemu2zhuangtai && (!zaikemu4zhuangtai)) {//判断
                    return;
                } else if (zaikemu1zhuangtai && zaikemu2zhuangtai == false && zaikemu4zhuangtai) {//判断
                    return;
                } else if (zaikemu1zhuangtai == false && zaikemu2zhuangtai && zaikemu4zhuangtai) {//判断
                    return;
                }

                if (zaikemu3zhuangtai == false) {//状态
                    zaikemu3.setBackgroundResource(R.drawable.xuankelanyuanjiao);//设置背景蓝色
                    zaikemu3.setTextColor(Color.parseColor("#4086F5"));//设置字体蓝色

                    zaikemu3zhuangtai = true;//设置成选中状态

                    jieshulist.add(zaikemu3.getText().toString());

                } else if (zaikemu3zhuangtai) {
                    zaikemu3.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//设置背景灰色
                    zaikemu3.setTextColor(Color.parseColor("#68696C"));//设置字体灰色

                    zaikemu3zhuangtai = false;//设置成非选中状态

                    Iterator iterator = jieshulist.iterator();//循环删除
                    while (iterator.hasNext()) {//删除
                        String key = (String) iterator.next();
                        if (key.equals(zaikemu3.getText().toString())) {
                            iterator.remove();
                        }
                    }

                }
                if ((jieshulist.size() < 3) || (shurukuang.getText().toString().equals(""))) {//不可点击查看按钮条件
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//设置文字灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);//设置灰色背景
                    chakanbut.setEnabled(false);//设置不可点击
                } else if ((jieshulist.size() >= 3) && (!shurukuang.getText().toString().equals(""))) {//设置按钮可点击
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));//设置文字白色
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);//设置蓝色背景
                    chakanbut.setEnabled(true);//设置可点击
                }
            }
        });

        zaikemu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as zaikemu1's guard, checked against zaikemu1, zaikemu2 and zaikemu3.
                if (zaikemu1zhuangtai && zaikemu2zhuangtai && (!zaikemu3zhuangtai)) {//判断
                    return;
                } else if (zaikemu1zhuangtai && zaikemu2zhuangtai == false && zaikemu3zhuangtai) {//判断
                    return;
                } else if (zaikemu1zhuangtai == false && zaikemu2zhuangtai && zaikemu3zhuangtai) {//判断
                    return;
                }

                if (zaikemu4zhuangtai == false) {//状态
                    zaikemu4.setBackgroundResource(R.drawable.xuankelanyuanjiao);//设置背景蓝色
                    zaikemu4.setTextColor(Color.parseColor("#4086F5"));//设置字体蓝色

                    zaikemu4zhuangtai = true;//设置成选中状态

                    jieshulist.add(zaikemu4.getText().toString());
                } else if (zaikemu4zhuangtai) {
                    zaikemu4.setBackgroundResource(R.drawable.xuankehuiyuanjiao);//设置背景灰色
                    zaikemu4.setTextColor(Color.parseColor("#68696C"));//设置字体灰色

                    zaikemu4zhuangtai = false;//设置成非选中状态

                    Iterator iterator = jieshulist.iterator();//循环删除
                    while (iterator.hasNext()) {//删除
                        String key = (String) iterator.next();
                        if (key.equals(zaikemu4.getText().toString())) {
                            iterator.remove();
                        }
                    }

                }
                if ((jieshulist.size() < 3) || (shurukuang.getText().toString().equals(""))) {//不可点击查看按钮条件
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//设置文字灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);//设置灰色背景
                    chakanbut.setEnabled(false);//设置不可点击
                } else if ((jieshulist.size() >= 3) && (!shurukuang.getText().toString().equals(""))) {//设置按钮可点击
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));//设置文字白色
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);//设置蓝色背景
                    chakanbut.setEnabled(true);//设置可点击
                }
            }
        });


        // The check button returns the chosen subjects and the score to the caller.
        chakanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("msg", "点击了");
                // Joins the picked texts with "/" in pick order; for example, picks A, B and C
                // become "A/B/C". It passes them, the raw input text and this activity to
                // Picixian4.fanhuijieguo. The button is only clickable after the enable test
                // passed, so at this point the list holds three entries and the text is non-empty.
                Picixian4.fanhuijieguo(PiCiXian1.this, android.text.TextUtils.join("/", jieshulist), shurukuang.getText().toString());
            }
        });

        // Re-runs the enable test on every edit, so typing the first character or clearing the
        // field toggles the check button without any subject click; the before and after callbacks
        // have empty bodies.
        shurukuang.addTextChangedListener(new TextWatcher() {//输入监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((jieshulist.size() < 3) || (shurukuang.getText().toString().equals(""))) {//不可点击查看按钮条件
                    chakanbut.setTextColor(Color.parseColor("#B3B5B7"));//设置文字灰色
                    chakanbut.setBackgroundResource(R.drawable.chakanbaokaozhuanyehuiyuanjiao);//设置灰色背景
                    chakanbut.setEnabled(false);//设置不可点击
                } else if ((jieshulist.size() >= 3) && (!shurukuang.getText().toString().equals(""))) {//设置按钮可点击
                    chakanbut.setTextColor(Color.parseColor("#FFFFFF"));//设置文字白色
                    chakanbut.setBackgroundResource(R.drawable.chakanyuanxiaoxiangqingyuanjiao);//设置蓝色背景
                    chakanbut.setEnabled(true);//设置可点击
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down can hide the keyboard, and the event is still passed to the normal
        // Activity dispatch so the tapped view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // getCurrentFocus can return null; isShouldHideInput then returns false and the
            // keyboard is left alone.
            if (isShouldHideInput(v, ev)) {
                //隐藏软键盘
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (im != null) {
                    // Uses the decor view's window token, so the keyboard for this window is
                    // hidden whichever view holds focus.
                    im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Every other action goes to the window first and then to onTouchEvent, the same steps
        // Activity.dispatchTouchEvent performs for events that are not a finger-down.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText is considered; any other focused view, or none, returns false,
        // so the keyboard stays as it is.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Builds the focused view's rectangle from its window position and size, to compare
            // against the event's getX and getY.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count the edge pixels as outside. Example: left 40 and width 200
            // give right 240; a touch at x 120 within the vertical span keeps the keyboard, while
            // x 240 counts as outside and hides it.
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

    /**
     * Reads the platform dimension resource status_bar_height from the android package and returns
     * it in pixels. getIdentifier returns 0 when no such resource exists, and
     * getDimensionPixelSize then throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    protected void setStatusBarFullTransparent() {
        // On Android 5.0 and later the translucent flag is cleared and the layout extends under
        // the bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
        // effect, giving a fully transparent bar.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            // On API 19 and 20 only the translucent status flag is available, which gives a
            // semi-transparent bar rather than a clear one; below 19 nothing changes.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
