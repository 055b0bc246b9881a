/*
 * Builds a screen with a four-entry shortcut grid, a search box and swipeable tabbed pages whose
 * titles come from a server request. onCreate makes the status bar transparent and sizes a spacer
 * to its height, fills the grid from two parallel name arrays, wires the back and search controls,
 * and starts the title request only when a network is available. getbiaotishuju parses the
 * response on the UI thread into remenbiantilist. qiehuan then turns that list into fragments,
 * tabs and a YrbFragmentAdapter for the ViewPager. Touches outside a focused EditText hide the
 * soft keyboard, and the screen is locked to portrait on every resume.
 */
package com.example.mykbd.Fill.C;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.ChadaxuexiangxiAdapter;
import com.example.mykbd.Fill.M.ChaDaXueReMenBiaoTiModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class ChadaxueActivity extends AppCompatActivity {


    private KProgressHUD hud;
    private View zhuangtailanbeijing;
    private RecyclerView recyclerView;
    /**
     * Rows for the shortcut grid; each map holds an image resource id under "tu" and a label under
     * "zi".
     */
    private List<Map<String, Object>> wodeqianbaofenlist = new ArrayList<>();
    /**
     * Resource names in R.mipmap resolved by getResId. Index i must pair with the label at index i
     * in qianbaobufentitleArr, and this order decides which screen each grid position opens.
     */
    private String[] qianbaobufentitleArrtuArr = {"wodeyuanxiao1", "quanbuyuanxiao1", "yuanxiaoduibi", "daxuepaiming"};
    private String[] qianbaobufentitleArr = {"我的院校", "全部院校", "院校对比", "大学排名"};
    private ImageView fanhuibut;
    private ChadaxueTabLayout mTabLayout;
    private ViewPager mViewPager;
    private ArrayList<Fragment> mFragments;
    private YrbFragmentAdapter mYrbFragmentAdapter;
    private TextView sousuobut;
    private EditText shurukuang;
    /**
     * Tab titles in display order: a fixed first entry followed by names from the server. qiehuan
     * builds one page per entry.
     */
    private List<String> remenbiantilist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.chadaxueview);
        // Runs before the M check below, whose setSystemUiVisibility call replaces the flags set
        // here with light-status-bar plus layout-fullscreen.
        setStatusBarFullTransparent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//状态栏字体改为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }


        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // Sizes the spacer view to the status bar height, so the content below it starts under the
        // transparent bar instead of behind it.
        LinearLayout.LayoutParams statusBarHeightLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChadaxueActivity.getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(statusBarHeightLp);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Four columns for four entries, so the grid shows as a single row; nested scrolling is
        // turned off so the list does not take part in nested scrolling with a parent.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        ChadaxuexiangxiAdapter adapter = new ChadaxuexiangxiAdapter(this);//把activity对象传到这个adapter

        for (int i = 0; i < qianbaobufentitleArrtuArr.length; i++) {
            Map<String, Object> map = new HashMap<>();
            // A missing resource name yields -1 from getResId instead of throwing.
            map.put("tu", getResId(qianbaobufentitleArrtuArr[i], R.mipmap.class));
            map.put("zi", qianbaobufentitleArr[i]);

            wodeqianbaofenlist.add(map);
        }
        adapter.setList(wodeqianbaofenlist);

        recyclerView.setAdapter(adapter);

        //监听事件
        adapter.setOnItemClickListener(new ChadaxuexiangxiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Positions follow the array order above: 0 my schools, 1 all schools, 2
                // comparison, 3 ranking; any other position does nothing.
                if (position == 0) {
                    //跳转我的院校界面
                    Intent intent = new Intent(ChadaxueActivity.this, Wodeyuanxiao.class);
                    startActivity(intent);
                } else if (position == 1) {
                    //全部院校
                    Intent intent = new Intent(ChadaxueActivity.this, Quanbuyuanxiao.class);
                    startActivity(intent);
                } else if (position == 2) {
                    //院校对比
                    Intent intent = new Intent(ChadaxueActivity.this, Yuanxiaoduibi.class);
                    startActivity(intent);
                } else if (position == 3) {
                    //大学排名
                    Intent intent = new Intent(ChadaxueActivity.this, Daxuepaiming.class);
                    startActivity(intent);
                }
            }
        });
        //返回上页面
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTabLayout = (ChadaxueTabLayout) findViewById(R.id.enhance_tab_layout);
        mViewPager = (ViewPager) findViewById(R.id.vp);
        //获取网络数据
        boolean isok = IsInternet.isNetworkAvalible(this);
        if (!isok) {
            IsInternet.checkNetwork(this);

        } else {
            //请求网络
            getbiaotishuju();
        }

        //搜索
        sousuobut = (TextView) findViewById(R.id.sousuobut);
        shurukuang = (EditText) findViewById(R.id.shurukuang);
        shurukuang.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Acts only on an Enter key-down event; editor actions that arrive with a null
                // event return false and fall through to default handling.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {

                    Intent intent = new Intent(ChadaxueActivity.this, Sousuodaxue.class);
                    // The raw box text, which may be empty, is passed under "sousuozhi"; the
                    // search button below sends it the same way.
                    intent.putExtra("sousuozhi", shurukuang.getText().toString());
                    startActivity(intent);
                    return true;
                }
                return false;

            }
        });

        sousuobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ChadaxueActivity.this, Sousuodaxue.class);
                intent.putExtra("sousuozhi", shurukuang.getText().toString());
                startActivity(intent);
            }
        });


    }

    private void getbiaotishuju() {
        // Both callbacks switch to the UI thread with runOnUiThread before touching views or
        // showing toasts.
        Api.getcahdaxueremenbiaoti(ChadaxueActivity.this, Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                ChadaxueActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "院校分数线==" + contextjson);

                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson, BaseModel.class);
                            // Parses once as BaseModel only to read the code, then again as the
                            // full model only for "200". A null code or malformed JSON throws and
                            // ends in the catch's toast.
                            if (baseModel.getCode().equals("200")) {
                                ChaDaXueReMenBiaoTiModel chaDaXueReMenBiaoTiModel = gson.fromJson(contextjson, ChaDaXueReMenBiaoTiModel.class);

                                // Fixed first title, so index 0 maps to ChadaxueqiehuanFragment in
                                // qiehuan; for example, a response with two majors gives three
                                // titles.
                                remenbiantilist.add("热门院校");
                                for (int i = 0; i < chaDaXueReMenBiaoTiModel.getData().size(); i++) {

                                    remenbiantilist.add(chaDaXueReMenBiaoTiModel.getData().get(i).getMajor_name());
                                }
                                //转换数据
                                qiehuan();
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(ChadaxueActivity.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // Code "201" opens the login screen and leaves this activity on
                                // the back stack.
                                startActivity(new Intent(ChadaxueActivity.this, Denglu2.class));
                            } else {
                                Toast.makeText(ChadaxueActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(ChadaxueActivity.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                ChadaxueActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChadaxueActivity.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On finger down the keyboard is hidden first, and the event is then dispatched normally
        // so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 非按下事件直接交给窗口分发
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can cause hiding; with no focus, or with focus on another kind
        // of view, the keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are exclusive and compared in window coordinates. For a box at left 100, top
            // 200, 300 wide and 50 high, a touch at (150, 220) keeps the keyboard, while (50, 220)
            // or a touch exactly on the edge at x = 100 hides it.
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
     * Must run after remenbiantilist is filled, since one page and one tab are created for each
     * title.
     */
    private void qiehuan() {
        mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        for (int i = 0; i < remenbiantilist.size(); i++) {
            if (i == 0) {
                // Index 0 holds the fixed first title and gets the page without arguments; every
                // later index passes its title to ChadaxueqiehuanFragment2.
                mFragments.add(new ChadaxueqiehuanFragment());
            } else {
                mFragments.add(new ChadaxueqiehuanFragment2(remenbiantilist.get(i)));
            }

            mTitles.add(remenbiantilist.get(i));
            // Receives the title list as built so far, so on the call for index i it holds i + 1
            // titles.
            mTabLayout.addTab(remenbiantilist.get(i), mTitles);  // 设置tab数据
        }
//        开始设置ViewPager
        mYrbFragmentAdapter = new YrbFragmentAdapter(getSupportFragmentManager());
        mYrbFragmentAdapter.setFragments(mFragments);
        mYrbFragmentAdapter.setTitles(mTitles);
        // The adapter is set before setupWithViewPager so the tab layout can read its pages and
        // titles.
        mViewPager.setAdapter(mYrbFragmentAdapter);
//         之后设置和tabLayout进行结合
        mTabLayout.setupWithViewPager(mViewPager);
//          addOnPageChangeListener来自及tablayout中
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout.getTabLayout()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("msg", "2");
        // Reapplied on every resume, so returning to this screen locks it to portrait again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    //反射获取图片资源
    public static int getResId(String resName, Class<?> c) {

        try {
            // Reads the static int constant named resName from the given R class; getInt ignores
            // its argument for a static field. An unknown name throws NoSuchFieldException, and
            // the method then returns -1.
            Field idField = c.getDeclaredField(resName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Holds ready-made fragment instances and their titles. getItem returns the stored instance
     * instead of creating one, and getPageTitle indexes titles, so both lists must have the same
     * length.
     */
    public class YrbFragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> mBaseFragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();

        public YrbFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(List<Fragment> mBaseFragments) {
            if (mBaseFragments != null) {
                // Appends rather than replaces, so a second call adds pages after the existing
                // ones.
                this.mBaseFragments.addAll(mBaseFragments);
                notifyDataSetChanged();
            }
        }

        public void setTitles(List<String> titles) {
            if (titles != null) {
                this.titles.addAll(titles);
                notifyDataSetChanged();
            }
        }

        @Override
        public Fragment getItem(int position) {
            return mBaseFragments.get(position);
        }

        @Override
        public int getCount() {
            return mBaseFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's status_bar_height dimension by name and converts it to pixels
        // for this device.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 设置状态栏全透明
     */
    protected void setStatusBarFullTransparent() {//21
        // On 5.0 and later the bar becomes fully transparent with content drawn beneath it. On 4.4
        // the translucent-status flag is used instead, and below 4.4 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
            Window window = getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19
            //使 ContentView 内容覆盖状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
