/*
 * Searches news flashes by keyword and shows the results page by page in a list. The Enter key or
 * the search button starts a new search: it resets num to 1, clears the shared list, advances
 * sousuoxuhao and requests page 1 behind a progress HUD. Pulling up for more requests the next
 * page with the same text. kuaixunsousuoshuju parses each reply on the UI thread, appends rows
 * only when the reply belongs to the current search, and moves num forward only on a non-empty
 * page. The window draws under a transparent status bar, and a tap outside the focused input hides
 * the soft keyboard.
 */
package com.example.mykbd.Home.C;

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
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Home.Adapter.KuaiXunSouSuoAdapter;
import com.example.mykbd.Home.M.KuaixunsousuoModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class KuaixunSouSuo extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Handed to kuaiXunSouSuoAdapter through setList; the rest of the class changes this list and
     * then calls notifyDataSetChanged to update the screen.
     */
    private List<KuaixunsousuoModel.DataBean> list = new ArrayList<>();
    private KuaiXunSouSuoAdapter kuaiXunSouSuoAdapter;
    private View zhuangtailanbeijing;
    private EditText shurukuang;
    private TextView sousuobut;
    /**
     * Page number sent with the next request, starting at 1. It rises by one after each non-empty
     * page of the current search and goes back to 1 on every new search.
     */
    private int num = 1;
    /**
     * Advances with every new search, so a response to a request sent for an earlier search is
     * not added to the current list.
     */
    private int sousuoxuhao = 0;
    private RefreshLayout refreshLayout;
    /**
     * Created only when a search request goes out, so it stays null until the first search; every
     * reply path dismisses it when it is present.
     */
    private KProgressHUD hud;
    private ImageView fanhuibut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.kuaixunsousuo);
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= 23) {
            // setSystemUiVisibility replaces the whole flag set, so on API 23 and up this keeps
            // layout-fullscreen and adds dark status-bar icons in place of the flags just set by
            // setStatusBarFullTransparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);

        recyclerView = findViewById(R.id.recyclerView);
        shurukuang = findViewById(R.id.shurukuang);
        sousuobut = findViewById(R.id.sousuobut);
        refreshLayout = findViewById(R.id.refreshLayout);


        // The placeholder view gets exactly the status bar height, so content laid out under the
        // transparent bar starts below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(KuaixunSouSuo.this));
        zhuangtailanbeijing.setLayoutParams(params);

        fanhuibut = findViewById(R.id.fanhuibut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回上一页
                finish();


            }
        });

        // The adapter must exist before any listener below calls notifyDataSetChanged on it.
        Kuaixunliebiao();//快讯列表
        /**
         * 弹出键盘
         */
        shurukuang.setFocusable(true);
        shurukuang.setFocusableInTouchMode(true);
        shurukuang.requestFocus();
        shurukuang.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only an Enter key-down event starts a search; an editor action that arrives
                // without a KeyEvent returns false and is not consumed.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction()) {

                    // The reset comes before the network check, so an offline search still empties
                    // the list. Incrementing sousuoxuhao makes replies still pending for an
                    // earlier search skip the append.
                    num = 1;
                    list.clear();
                    kuaiXunSouSuoAdapter.notifyDataSetChanged();
                    sousuoxuhao++;
                    if (!IsInternet.isNetworkAvalible(KuaixunSouSuo.this)) {

                        IsInternet.checkNetwork(KuaixunSouSuo.this);//检查网络状态
                    } else {
                        kuaixunsousuoshuju();//快讯搜索
                        // The HUD cannot be cancelled by the user, so it stays up until a reply or
                        // failure callback dismisses it.
                        hud = KProgressHUD.create(KuaixunSouSuo.this)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setCancellable(false)
                                .setAnimationSpeed(2)
                                .setDimAmount(0.5f)
                                .show();

                    }


                    return true;
                }
                return false;
            }
        });


        sousuobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the Enter key path: reset paging, clear the list, start a new
                // search generation, then request page 1 if the network is up.
                num = 1;
                list.clear();
                kuaiXunSouSuoAdapter.notifyDataSetChanged();
                sousuoxuhao++;
                if (!IsInternet.isNetworkAvalible(KuaixunSouSuo.this)) {

                    IsInternet.checkNetwork(KuaixunSouSuo.this);//检查网络状态
                } else {
                    kuaixunsousuoshuju();//快讯搜索
                    hud = KProgressHUD.create(KuaixunSouSuo.this)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setCancellable(false)
                            .setAnimationSpeed(2)
                            .setDimAmount(0.5f)
                            .show();

                }


            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When offline, the load-more spinner is stopped at once because no reply will
                // arrive to stop it.
                if (!IsInternet.isNetworkAvalible(KuaixunSouSuo.this)) {
                    refreshLayout.finishLoadMore();

                    IsInternet.checkNetwork(KuaixunSouSuo.this);//检查网络状态
                } else {
                    // Asks for page num of whatever text is in the box now, under the current
                    // sousuoxuhao, so the results append to the present list.
                    kuaixunsousuoshuju();//快讯搜索


                }
            }
        });


    }

    private void kuaixunsousuoshuju() {
        // Captures the search generation at send time; the reply compares it with sousuoxuhao to
        // decide whether its rows still belong on screen.
        final int xuhao = sousuoxuhao;
        Log.i("msg", "num"+num);
        String yema = String.valueOf(num);
        Log.i("msg", "yema"+yema);
        // Sends the token, the current input text and num as the page string. Both listeners post
        // their work through runOnUiThread before touching views.
        Api.getkuaxunsearch(KuaixunSouSuo.this, Quanjubianliang.token, shurukuang.getText().toString(),"1","10", yema, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            // The reply is parsed twice: first as BaseModel to read the code,
                            // then, on 200, as KuaixunsousuoModel to read the rows.
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                refreshLayout.finishLoadMore();


                                KuaixunsousuoModel kuaixunsousuoModel = gson.fromJson(contextjson1, KuaixunsousuoModel.class);
                                // An empty page leaves num unchanged, so the next load-more asks
                                // for the same page again.
                                if (kuaixunsousuoModel.getData().size() == 0) {
                                    num = num;
                                } else if (xuhao == sousuoxuhao) {
                                    list.addAll(kuaixunsousuoModel.getData());
                                    kuaiXunSouSuoAdapter.notifyDataSetChanged();
                                    num++;
                                }


                            } else if (baseModel.getCode().equals("201")) {

                                if (hud != null) {
                                    hud.dismiss();
                                }
                                refreshLayout.finishLoadMore();

                                Toast.makeText(KuaixunSouSuo.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(KuaixunSouSuo.this, Denglu2.class));


                            } else {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                refreshLayout.finishLoadMore();

                                Toast.makeText(KuaixunSouSuo.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            if (hud != null) {
                                hud.dismiss();
                            }
                            refreshLayout.finishLoadMore();

                            Toast.makeText(KuaixunSouSuo.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }

                    }
                });


            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        refreshLayout.finishLoadMore();

                        Toast.makeText(KuaixunSouSuo.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
    }


    /**
     * Builds the vertical results list once and hands list to the adapter through setList.
     */
    private void Kuaixunliebiao() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(KuaixunSouSuo.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        kuaiXunSouSuoAdapter = new KuaiXunSouSuoAdapter(KuaixunSouSuo.this);
        kuaiXunSouSuoAdapter.setList(list);
        recyclerView.setAdapter(kuaiXunSouSuoAdapter);
    }


    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();

        // getIdentifier returns 0 when the name is not found, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");

        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * On API 21 and up it clears translucency, lets content lay out under the bar, draws the bar
     * background and makes it fully transparent. On API 19 and 20 only the translucent-status flag
     * is available.
     */
    protected void setStatusBarFullTransparent() {

        if (Build.VERSION.SDK_INT >= 21) {

            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= 19) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a finger-down decides whether to hide the keyboard. The event is then dispatched as
        // usual, so the tap still reaches the touched view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点得View
            View view = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            if (isShouldHideInput(view, event)) {
                //获取InputMethodManager，隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        } else {
            //必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
            // Other actions go to the window first and fall back to the activity's own
            // onTouchEvent when no view consumes them.
            return onTouchEvent(event);
        }
    }

    /**
     * Returns true when v is an EditText and the touch falls outside its rectangle in window
     * coordinates. A null or non-EditText focus gives false, so the keyboard stays.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges are exclusive. Example: an input at left 40 and top 200, 600 wide and 100
            // high, spans x 40..640 and y 200..300; a tap at (300, 250) returns false and a tap at
            // (300, 350) returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //点击的是输入框区域，保留点击ETitle的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


}
