/*
 * Runs a keyword search screen: the text in the input box is sent to the server one page at a
 * time, and the results appear in a RecyclerView with pull-to-refresh and load-more. Pressing
 * Enter empties the list, resets the page counter and starts a new search. Refresh replaces the
 * list with a fresh first page, and load-more appends the next page. All three paths meet in
 * shuju, which shares three fields: list (shown by the adapter), num (the next page to ask for)
 * and sousuoxuhao (which search is current). The status bar is made transparent and covered by a
 * placeholder view, and a touch outside the focused input box hides the keyboard.
 */
package com.example.mykbd.Home.C;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Home.Adapter.QuanbuSousuoAdapter;
import com.example.mykbd.Home.M.QuanbuSousuoshujuModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Quanbusousuo extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private RecyclerView recyclerView;
    private TextView quxiaobut;
    private EditText shurukuang;
    private MediaPlayer mediaPlayer;
    int shibushitongyigecell = -1;
    boolean boyuting = false;
    int shibushitongyigecellshipin = -1;
    private RefreshLayout refreshLayout;
    /**
     * Rows on screen, given to the adapter once in liebiaobuju; every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<QuanbuSousuoshujuModel.data> list = new ArrayList<>();
    /**
     * One-based number of the next page to request; it moves forward only after a non-empty page
     * is added or after a refresh.
     */
    private int num = 1;
    /** Advances with every new search, so a page asked for an earlier search is not appended. */
    private int sousuoxuhao = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.quanbusousuoview);
        setStatusBarFullTransparent();

        //适用于Api 23 以上 android 6.0 以上

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            //浅色状态栏（深色图标），主体内容延伸到状态栏下
            int options = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // This replaces the whole flag set, so on API 23+ the LAYOUT_STABLE flag set in
            // setStatusBarFullTransparent is no longer present afterwards.
            decorView.setSystemUiVisibility(options);

        }


        //状态栏占位视图的高度设为状态栏高度
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // Content is drawn under the status bar, so this view takes the bar's pixel height to keep
        // the rest of the layout below it.
        ViewGroup.LayoutParams zhuangtailanbeijingparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(zhuangtailanbeijingparams);

        //绑定视图
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        quxiaobut = (TextView) findViewById(R.id.quxiaobut);
        shurukuang = (EditText) findViewById(R.id.shurukuang);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);


        quxiaobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The adapter must be attached before any listener runs, because every handler calls
        // recyclerView.getAdapter().notifyDataSetChanged().
        liebiaobuju();


        shurukuang.setFocusable(true);
        shurukuang.setFocusableInTouchMode(true);
        // Focus goes to the box at start so typing and the Enter key reach it at once.
        shurukuang.requestFocus();
        //输入框软键盘回车键触发搜索
        shurukuang.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only real Enter key events count; an editor action delivered with a null
                // KeyEvent falls through and returns false.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {
                    // Acting only on ACTION_DOWN means one press, which sends both down and up,
                    // starts one search.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        //隐藏键盘
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(Quanbusousuo.this.getWindow().getDecorView().getWindowToken(), 0);

                        //去掉全部已有数据
                        list.clear();
                        num = 1;
                        // Any page still in flight for the previous keyword now carries an older
                        // number and will not be appended.
                        sousuoxuhao++;
                        // Old results disappear right away, before the new request answers.
                        recyclerView.getAdapter().notifyDataSetChanged();

                        //请求网络数据
                        if (!IsInternet.isNetworkAvalible(Quanbusousuo.this)) {
                            IsInternet.checkNetwork(Quanbusousuo.this);
                        } else {
                            // Append mode (0) into the list that was just emptied, so the first
                            // page of the new keyword fills it.
                            shuju(0, shurukuang.getText().toString());
                        }
                        // Returning true consumes the key so the box does not also handle Enter.
                        return true;
                    }
                }
                return false;
            }
        });


        //刷新
        refreshLayout.setHeaderHeight(45);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                //让页码变化
                num = 1;

                if (!IsInternet.isNetworkAvalible(Quanbusousuo.this)) {
                    IsInternet.checkNetwork(Quanbusousuo.this);
                } else {
                    // Mode 1 clears the list and refills it with page 1, without comparing search
                    // numbers.
                    shuju(1, shurukuang.getText().toString());
                }

            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(Quanbusousuo.this)) {
                    IsInternet.checkNetwork(Quanbusousuo.this);
                    // No request is sent here, so the load-more animation is ended directly
                    // instead of in a response handler.
                    refreshLayout.finishLoadMore();
                } else {
                    shuju(0, shurukuang.getText().toString());
                }
            }
        });


    }


    /**
     * panduan 0 appends the page at num to list, and 1 replaces list with it. Both modes take the
     * keyword as given and the page from num at the moment of the call.
     */
    private void shuju(int panduan, String shurukuangsousuoguangjianshu) {
        // Captures which search this request belongs to, checked again when the answer arrives.
        final int xuhao = sousuoxuhao;
        Log.i("msg", "num" + num);

        String yema = String.valueOf(num);
        Log.i("msg", "yema" + yema);

        // The token comes from Quanjubianliang.token, and the page number is sent as the text form
        // of num.
        Api.getsousuo(Quanbusousuo.this, Quanjubianliang.token, shurukuangsousuoguangjianshu, yema, "1", "10", new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextgetsousuo) {


                // The answer is handled on the UI thread because it changes list and the views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==aaa==" + contextgetsousuo);


                        String contextjson12 = contextgetsousuo;
                        // A parse error, or a code of null that makes equals throw, lands in the
                        // catch below and shows a toast.
                        try {
                            Gson gson2 = new Gson();
                            BaseModel biaozhuncode = gson2.fromJson(contextjson12, BaseModel.class);

                            if (biaozhuncode.getCode().equals("200")) {

                                // Both animations are ended whichever gesture started the request,
                                // since this handler does not know which one did.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                QuanbuSousuoshujuModel quanbuSousuoshujuModel = gson2.fromJson(contextjson12, QuanbuSousuoshujuModel.class);

                                if (panduan == 0) {
                                    Log.i("msg", "sousuodaxueMOdel.getData().size==" + quanbuSousuoshujuModel.getData().size());
                                    // An empty page leaves list and num as they are, so the next
                                    // load-more asks for the same page again.
                                    if (quanbuSousuoshujuModel.getData().size() == 0) {
                                        num = num;
                                    } else if (xuhao == sousuoxuhao) {
                                        // For example, load-more for "a" is sent with xuhao 1,
                                        // then the user searches "b" and sousuoxuhao becomes 2:
                                        // the late "a" page fails this test and is dropped, and
                                        // num stays put.
                                        list.addAll(quanbuSousuoshujuModel.getData());
                                        num++;
                                    }

                                } else if (panduan == 1) {
                                    //刷新

                                    list.clear();
                                    list.addAll(quanbuSousuoshujuModel.getData());
                                    // After a refresh num is 2, so the next load-more asks for
                                    // page 2.
                                    num++;

                                }
                                recyclerView.getAdapter().notifyDataSetChanged();


                            } else {
                                // A reply whose code is not "200" ends both animations and adds
                                // nothing to the list.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                Toast.makeText(Quanbusousuo.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception exception) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(Quanbusousuo.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
            }
        }, new Api.onFailedListener2() {
            @Override
            public void onFailed2(String context1) {
                // When the request fails, both animations are ended so the list does not stay in a
                // loading state.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                Toast.makeText(Quanbusousuo.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * A vertical LinearLayoutManager shows the search rows, with the adapter reading from list.
     */
    private void liebiaobuju() {
        QuanbuSousuoAdapter adapter = new QuanbuSousuoAdapter(this);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }


    //点击输入框以外区域时隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch decides whether to hide the keyboard; the event still goes on
        // to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(this.getCurrentFocus(), ev)) {
                InputMethodManager im = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // For every other action this follows Activity's own order: the window gets the event
            // first, then onTouchEvent.
            return true;
        }
        return onTouchEvent(ev);
    }

    //判断触摸点是否在输入框外，即是否需要隐藏软键盘
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText holding focus can ask for the keyboard to be hidden; any other focus,
        // or none, gives false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // The box's bounds are taken in window coordinates and compared with the touch point.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds test is strict, so a box at left 40 with width 200 gives right 240, and a
            // touch at x 240 counts as outside and hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }


    //DP转为 PX
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The added 0.5 rounds positive results to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }


    //获取状态栏的高度
    public static int getStatusBarHeight(Context context) {

        Resources resources = context.getResources();
        // Looks up the platform's own status_bar_height dimension; if no such resource exists the
        // id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);

        return height;
    }


    //控制视图 全透明 当作系统的状态栏 颜色为全透明
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0

            Window window = getWindow();

            // A translucent status flag would override the color set below, so it is cleared
            // first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //两个标志位要结合使用，表示让应用的主体内容占用系统状态栏的空间
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setStatusBarColor takes effect only while the window draws its own system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);


        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            // API 19 and 20 have no setStatusBarColor, so the bar is made translucent instead;
            // below 19 nothing changes.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }
}
