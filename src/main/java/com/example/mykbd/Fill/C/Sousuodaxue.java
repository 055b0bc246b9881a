/*
 * Shows a searchable, paged list of results for a query and opens a detail screen with the tapped
 * row's cid. The query arrives as the "sousuozhi" intent extra, fills the input box and is fetched
 * at once. The search button, the Enter key, pull-to-refresh and load-more all go through
 * getdaxueliebiao, which sends the page held in num and merges the parsed DataBean items into
 * daxueliebiaolist, the list the adapter shows. num is shared state: searches and refreshes set it
 * back to 1 before a request, and successful responses advance it. A touch outside a focused
 * EditText hides the soft keyboard.
 */
package com.example.mykbd.Fill.C;

import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.SousuodaxueAdapter;
import com.example.mykbd.Fill.M.SousuodaxueMOdel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Sousuodaxue extends AppCompatActivity {
    private EditText shurukuang;
    private TextView sousuobut;
    private RecyclerView recyclerView;
    private View zhuangtailanbeijing;
    private ImageView fanhuibut;
    private RefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter; they are filled only from getdaxueliebiao responses and emptied
     * when a new search starts.
     */
    private List<SousuodaxueMOdel.DataBean> daxueliebiaolist = new ArrayList<>();
    /**
     * Page number sent with the next request, starting at 1; getdaxueliebiao describes how it
     * advances.
     */
    private int num = 1;
    private SousuodaxueAdapter sousuodaxueAdapter;
    /**
     * Spinner of the latest full-screen load; refresh and load-more do not create one, and every
     * response and failure path dismisses whatever it holds, if anything.
     */
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.sousuodaxueview);


        setStatusBarFullTransparent();
        // On API 23 and up this replaces the whole flag set from setStatusBarFullTransparent,
        // leaving layout under the status bar with dark status-bar icons and without
        // LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= 23) {
            Sousuodaxue.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        // The spacer view takes the status bar's height so the header below it is not drawn under
        // the transparent bar.
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(Sousuodaxue.this));//创建一个对应布局设置
        //重新给layout 控件设备置参数
        zhuangtailanbeijing.setLayoutParams(layoutParams0);

        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);


        shurukuang = (EditText) findViewById(R.id.shurukuang);
        sousuobut = (TextView) findViewById(R.id.sousuobut);


        sousuobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, checkNetwork is called and no request is sent, so the list shown and
                // num stay as they were.
                if (!IsInternet.isNetworkAvalible(Sousuodaxue.this)) {
                    IsInternet.checkNetwork(Sousuodaxue.this);
                } else {

                    //从第1页开始
                    num = 1;
                    // A new search restarts at page 1 on an empty list, and the adapter is
                    // notified of the emptied list at once.
                    daxueliebiaolist.clear();
                    sousuodaxueAdapter.notifyDataSetChanged();

                    hud = KProgressHUD.create(Sousuodaxue.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel("请稍等")
                            .setCancellable(false)
                            .setAnimationSpeed(2)
                            .setDimAmount(0.5f)
                            .show();
                    // Mode 0 appends, so on the just-cleared list this shows page 1 for the text
                    // now in the box, not the original extra.
                    getdaxueliebiao(0, shurukuang.getText().toString());
                }
            }

        });
        Intent intent = getIntent();
        // getStringExtra gives null when the starting Intent has no such extra; the value is still
        // used for the first request below.
        String sousuozhi = intent.getStringExtra("sousuozhi");
        shurukuang.setText(sousuozhi);

        shurukuang.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only a real Enter press (ACTION_DOWN) starts a search and is consumed; editor
                // actions delivered without a KeyEvent, and the Enter ACTION_UP, return false and
                // get default handling.
                if (event != null) {

                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
                        if (!IsInternet.isNetworkAvalible(Sousuodaxue.this)) {
                            IsInternet.checkNetwork(Sousuodaxue.this);
                        } else {

                            //从第1页开始
                            num = 1;
                            daxueliebiaolist.clear();
                            sousuodaxueAdapter.notifyDataSetChanged();

                            hud = KProgressHUD.create(Sousuodaxue.this)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setLabel("请稍等")
                                    .setCancellable(false)
                                    .setAnimationSpeed(2)
                                    .setDimAmount(0.5f)
                                    .show();
                            getdaxueliebiao(0, shurukuang.getText().toString());
                        }

                        return true;
                    }

                }
                return false;

            }

        });
        // The adapter must exist before the first request, because the response handler calls
        // sousuodaxueAdapter.notifyDataSetChanged(); the search listeners above use it too, but
        // only run after onCreate.
        daxueliebiao();
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
        } else {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("请稍等")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            // First load in append mode on an empty list, with num still at its starting value 1.
            getdaxueliebiao(0, sousuozhi);
        }


        //刷新与加载的自定义样式
        refreshLayout.setHeaderHeight(45);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!IsInternet.isNetworkAvalible(Sousuodaxue.this)) {
                    IsInternet.checkNetwork(Sousuodaxue.this);
                    // No response callback will run on this path, so the refresh indicator is
                    // closed here.
                    refreshLayout.finishRefresh();
                } else {
                    //从第1页开始
                    num = 1;
                    // Mode 1 replaces the list only when the response succeeds, so the old rows
                    // stay visible during the request and after a failure; num is reset first so
                    // page 1 is requested.
                    getdaxueliebiao(1, shurukuang.getText().toString());
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!IsInternet.isNetworkAvalible(Sousuodaxue.this)) {
                    IsInternet.checkNetwork(Sousuodaxue.this);
                    refreshLayout.finishLoadMore();
                } else {
                    // Requests the page in num, which the last non-empty success has already
                    // advanced; mode 0 appends it.
                    getdaxueliebiao(0, shurukuang.getText().toString());
                }
            }
        });
    }

    /**
     * Attaches a vertical layout and the adapter over daxueliebiaolist to the RecyclerView, and
     * opens DaxuexiangqingActivity with the tapped row's cid.
     */
    private void daxueliebiao() {
        //创建线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        sousuodaxueAdapter = new SousuodaxueAdapter(this);
        sousuodaxueAdapter.setList(daxueliebiaolist);
        recyclerView.setAdapter(sousuodaxueAdapter);
        sousuodaxueAdapter.setOnItemClickListener(new SousuodaxueAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(Sousuodaxue.this,DaxuexiangqingActivity.class);
                // The tapped row is looked up in daxueliebiaolist by the adapter position.
                intent.putExtra("cid",daxueliebiaolist.get(position).getCId());
                startActivity(intent);
            }
        });

    }

    /**
     * Requests page num for sousuozhi and, on code "200", merges the items: panduan 0 appends and
     * advances num only for a non-empty page, panduan 1 replaces the list and always advances num.
     * Example: a search sets num to 1; page 1 returns 10 items, so the list holds 10 and num
     * becomes 2; load-more asks for "2" and, if that page is empty, list and num stay put, so the
     * next load-more asks for "2" again. A successful refresh leaves page 1 shown and num at 2.
     */
    private void getdaxueliebiao(int panduan, String sousuozhi) {
        Log.i("msg", "sousuozhi" + sousuozhi);
        Log.i("msg", "num" + num);
        // num is read when the request is built, so callers must set it first.
        String yema = String.valueOf(num);
        Log.i("msg", "yema" + yema);
        Api.getsousuo(this, Quanjubianliang.token, sousuozhi, yema, "3", "10",
                new Api.OnResponseListener() {
                    @Override
                    public void onResponse(String contextjson1) {

                        // Parsing and every update to the list, adapter and refresh layout run
                        // inside runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("msg", "contextjson1==" + contextjson1);
                                try {
                                    Gson gson = new Gson();
                                    // The body is parsed twice: first as BaseModel to read the
                                    // code, then, on "200", as SousuodaxueMOdel for the items.
                                    BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                                    // A body that is not valid JSON, or that has no code, throws
                                    // here and lands in the catch below, which closes the
                                    // indicators and shows an error toast.
                                    if (baseModel.getCode().equals("200")) {
                                        refreshLayout.finishRefresh();
                                        refreshLayout.finishLoadMore();
                                        if (hud != null) {
                                            hud.dismiss();
                                        }
                                        SousuodaxueMOdel sousuodaxueMOdel = gson.fromJson(contextjson1,
                                                SousuodaxueMOdel.class);

                                        if (panduan == 0) {
                                            Log.i("msg", "sousuodaxueMOdel.getData().size==" + sousuodaxueMOdel.getData().size());
                                            if (sousuodaxueMOdel.getData().size() == 0) {
                                                num = num;
                                            } else {
                                                daxueliebiaolist.addAll(sousuodaxueMOdel.getData());
                                                sousuodaxueAdapter.notifyDataSetChanged();
                                                num++;
                                            }
                                        } else if (panduan == 1) {
                                            daxueliebiaolist.clear();

                                            daxueliebiaolist.addAll(sousuodaxueMOdel.getData());
                                            sousuodaxueAdapter.notifyDataSetChanged();
                                            num++;
                                        }
                                    } else if (baseModel.getCode().equals("201")) {
                                        refreshLayout.finishRefresh();
                                        refreshLayout.finishLoadMore();
                                        if (hud != null) {
                                            hud.dismiss();
                                        }
                                        Toast.makeText(Sousuodaxue.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();

                                        startActivity(new Intent(Sousuodaxue.this, Denglu2.class));
                                    } else {
                                        refreshLayout.finishRefresh();
                                        refreshLayout.finishLoadMore();
                                        if (hud != null) {
                                            hud.dismiss();
                                        }
                                        Toast.makeText(Sousuodaxue.this, "请求数据失败", Toast.LENGTH_SHORT).show();

                                    }
                                } catch (Exception e) {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                    if (hud != null) {
                                        hud.dismiss();
                                    }
                                    Toast.makeText(Sousuodaxue.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });


                    }
                }, new Api.onFailedListener2() {
                    @Override
                    public void onFailed2(String msg) {
                        // A connection failure leaves the list and num unchanged, so a retry asks
                        // for the same page.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Toast.makeText(Sousuodaxue.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Hides the soft keyboard when a touch starts outside the focused EditText, then dispatches
     * that touch as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only on ACTION_DOWN, so the keyboard check runs once per gesture, not on every move.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(this.getCurrentFocus(), motionEvent)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(motionEvent);
        } else {
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(motionEvent)) {
                return true;
            } else {
                return onTouchEvent(motionEvent);
            }
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * in the window; any other focus, including null, gives false. Example: a box at left 40, top
     * 200, 600 wide and 100 high gives right 640 and bottom 300; a touch at (100, 250) is inside,
     * so false, and one at (100, 400) is outside, so true. The comparisons are strict, so a touch
     * exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View view, MotionEvent motionEvent) {
        if ((view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (motionEvent.getX() > left && motionEvent.getX() < right && motionEvent.getY() > top && motionEvent.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the platform's status_bar_height dimension, in pixels, for the current device.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    protected void setStatusBarFullTransparent() {
        // API 21 and up get a fully transparent status bar with content laid out under it; API 19
        // and 20 can only use the translucent flag; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = this.getWindow();
            //清除半透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加可以更改状态栏背景色的标志
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor below only takes effect with this flag set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);


        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


}
