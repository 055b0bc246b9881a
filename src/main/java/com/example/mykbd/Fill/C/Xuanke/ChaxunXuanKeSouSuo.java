/*
 * Activity for searching universities by subject-selection filters: it reads province, year, type
 * and an optional first query from the launching Intent. It keeps a search-history list, saved as
 * a JSON array under key "Bean2" in the "lishijilu" preferences, and shows it in a wrapping
 * flexbox grid. Searches can come from the button, the keyboard Enter key, a history tap or a
 * non-empty first query, and every one of them calls shuju. shuju calls Api.getdaxuechaxunke and,
 * on code "200", refills liebiaolist for the vertical results list. Tapping a result opens
 * Xuankeyaoqiu with the school name and the same filters. The code changes both lists in place and
 * then calls notifyDataSetChanged on the matching adapter.
 */
package com.example.mykbd.Fill.C.Xuanke;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.LishiSouSuoAdapter;
import com.example.mykbd.Fill.Adapter.SouSuoXuankeLieBiaoAdapter;
import com.example.mykbd.Fill.C.ListDataSave;
import com.example.mykbd.Fill.C.Xuanke.Model.XuanKeDaXueSouSuoModel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选科搜索查询结果
 */
public class ChaxunXuanKeSouSuo extends AppCompatActivity {
    /**
     * Search history in saved order, loaded from preferences in onCreate. A search adds a term
     * only if no exact-equal entry exists, and shanchubut empties the list; each change is written
     * back under "Bean2".
     */
    private List<String> list = new ArrayList<>();
    /**
     * Rows of the current search result, emptied and refilled on each successful response.
     */
    private List<XuanKeDaXueSouSuoModel.DataBean> liebiaolist = new ArrayList<>();
    private RecyclerView recyclerView, recyclerView2;
    private ImageView fanhuibut;
    private EditText shurukuang;
    private TextView sousuobut;
    private ListDataSave dataSave;
    private View zhuangtailanbeijing;
    private LishiSouSuoAdapter LishiSouSuoAdapter;
    private RelativeLayout yincangliebiao;
    private ImageView shanchubut;
    private SouSuoXuankeLieBiaoAdapter souSuoXuankeLieBiaoAdapter;
    /**
     * Filters from the launching Intent; shengfen and nainfen go to the API, and all three are
     * forwarded to Xuankeyaoqiu.
     */
    private String shengfen, nainfen, leixing;
    /**
     * Replaced on every shuju call; the response and failure callbacks dismiss whichever HUD this
     * field holds at that moment.
     */
    private KProgressHUD hud;
    /**
     * Starts at 1; in this class it is only read, to build the yema string that gets logged.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the layout inflates with it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.cahxunxuankesousuo);
        //状态栏全透明
        setStatusBarFullTransparent();
        // setSystemUiVisibility replaces the whole flag set, so on API 23+ the result is
        // LIGHT_STATUS_BAR plus LAYOUT_FULLSCREEN, giving dark icons on the transparent bar.
        if (Build.VERSION.SDK_INT >= 23) {
            //23以上的版本使用这个属性
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        //获取intent传递过来的数据
        Intent intent = getIntent();
        shengfen = intent.getStringExtra("shengfen");
        nainfen = intent.getStringExtra("nianfen");
        leixing = intent.getStringExtra("leixing");
        Log.i("msg", "shengfen==" + shengfen);
        Log.i("msg", "nainfen==" + nainfen);
        Log.i("msg", "leixing==" + leixing);
        // The caller must supply "zhi"; a missing extra yields null, and the equals call below
        // would then throw.
        String zhi = intent.getStringExtra("zhi");
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // Uses the same preferences name, "lishijilu", that is read directly further down, so
        // saves and loads use one store.
        dataSave = new ListDataSave(ChaxunXuanKeSouSuo.this, "lishijilu");
        recyclerView = findViewById(R.id.recyclerView);
        /**
         *获取到状态栏透明后状态栏的高度重新定义填充位置避免和状态栏重合
         */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(ChaxunXuanKeSouSuo.this));
        zhuangtailanbeijing.setLayoutParams(params);
        fanhuibut = findViewById(R.id.fanhuibut);
        sousuobut = findViewById(R.id.sousuobut);
        shurukuang = findViewById(R.id.shurukuang);
        shanchubut = findViewById(R.id.shanchubut);
        recyclerView2 = findViewById(R.id.recyclerView2);
        yincangliebiao = findViewById(R.id.yincangliebiao);
        shanchubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every entry through the iterator, which leaves the list empty, then
                // saves the empty list so the next launch loads no history.
                Iterator<String> stringIterator = list.iterator();
                while (stringIterator.hasNext()) {
                    String string = stringIterator.next();
                    stringIterator.remove();
                }
                Log.i("msg", "duibilist.size()" + list.size());
                dataSave.setDataList("Bean2", list);
                LishiSouSuoAdapter.notifyDataSetChanged();
            }
        });
//读取集合数据
        SharedPreferences ddfn = getSharedPreferences("lishijilu", MODE_PRIVATE);
        String laiek = ddfn.getString("Bean2", "");//第二个参数为默认值
        JSONArray jsonArray = JSON.parseArray(laiek);
        Log.i("msg", "Bean2" + laiek);
        Log.i("msg", "jsonArray" + jsonArray);
        // jsonArray can be null, so the loop runs only when it is not; each element is stored
        // through toString, which keeps the saved order.
        if(jsonArray!=null){
            for (int i = 0; i < jsonArray.size(); i++) {
                Log.i("msg", "jsonArray.get(i)" + jsonArray.get(i));
                list.add(jsonArray.get(i).toString());
            }
        }
        // A non-empty first query fills the box, shows the results panel and searches at once if
        // the device is online; this path does not add the query to history. With no query, the
        // box takes focus instead.
        if (!zhi.equals("")) {
            shurukuang.setText(zhi);
            Log.i("msg", "有值请求数据");
            yincangliebiao.setVisibility(View.VISIBLE);
            // With no network, only IsInternet.checkNetwork runs and no request is sent.
            if (!IsInternet.isNetworkAvalible(ChaxunXuanKeSouSuo.this)) {//没有网络
                IsInternet.checkNetwork(ChaxunXuanKeSouSuo.this);
            } else {
                shuju(shurukuang.getText().toString());
            }
        } else {
            Log.i("msg", "无值");
            //将EditText的焦点获取
            shurukuang.setFocusable(true);
            shurukuang.setFocusableInTouchMode(true);
            shurukuang.requestFocus();
        }
        Log.i("msg", "zhi" + zhi);
        // Returns RESULT_OK with an empty Intent, the same result the hardware back key gives in
        // onKeyDown.
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //搜索历史纪录
        pubuliu();
        sousuobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) ChaxunXuanKeSouSuo.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ChaxunXuanKeSouSuo.this.getWindow().getDecorView().getWindowToken(), 0);
                // A non-empty query shows the panel, searches if online, and is then added to
                // history unless it is already present. An empty query only shows a toast.
                if (!shurukuang.getText().toString().equals("") && shurukuang.getText().toString() != null) {
                    yincangliebiao.setVisibility(View.VISIBLE);
                    if (!IsInternet.isNetworkAvalible(ChaxunXuanKeSouSuo.this)) {//没有网络
                        IsInternet.checkNetwork(ChaxunXuanKeSouSuo.this);
                    } else {
                        shuju(shurukuang.getText().toString());
                    }
                    //将EditText的焦点失去
                    shurukuang.clearFocus();
                    //判断list集合中是否有和输入框中的数据相同的数据有就不添加到历史记录中，没有就添加到历史记录中
                    if (list.size() != 0) {
                        // Uses exact string equality, and on a match the handler returns before
                        // saving. Example: with history ["abc"], searching "abc" still runs shuju,
                        // but the list stays at size 1.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).equals(shurukuang.getText().toString())) {
                                return;
                            }
                        }
                    }
                    // A new term goes at the end, and the whole list is saved again as JSON.
                    list.add(shurukuang.getText().toString());
                    dataSave.setDataList("Bean2", list);
                    LishiSouSuoAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ChaxunXuanKeSouSuo.this, "输入框不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
//        设置soft_enter监听器
        shurukuang.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Enter key events with ACTION_DOWN are handled. An editor action that
                // arrives with a null event falls through to return false.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        InputMethodManager imm = (InputMethodManager) ChaxunXuanKeSouSuo.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(ChaxunXuanKeSouSuo.this.getWindow().getDecorView().getWindowToken(), 0);
                        if (!shurukuang.getText().toString().equals("") && shurukuang.getText().toString() != null) {
                            yincangliebiao.setVisibility(View.VISIBLE);
                            if (!IsInternet.isNetworkAvalible(ChaxunXuanKeSouSuo.this)) {//没有网络
                                IsInternet.checkNetwork(ChaxunXuanKeSouSuo.this);
                            } else {
                                shuju(shurukuang.getText().toString());
                            }
                            //将EditText的焦点失去
                            shurukuang.clearFocus();
                            //判断list集合中是否有和输入框中的数据相同的数据有就不添加到历史记录中，没有就添加到历史记录中
                            if (list.size() != 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).equals(shurukuang.getText().toString())) {
                                        // Returns false for a duplicate term and true after a new
                                        // term is added. An empty box shows a toast and falls
                                        // through to return false.
                                        return false;
                                    }
                                }
                            }
                            list.add(shurukuang.getText().toString());
                            dataSave.setDataList("Bean2", list);
                            LishiSouSuoAdapter.notifyDataSetChanged();
                            return true;
                        } else {
                            Toast.makeText(ChaxunXuanKeSouSuo.this, "输入框不能为空", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return false;
            }
        });
        //搜索列表
        sousuoliebiao();
    }

    //搜索结果列表请求数据
    private void shuju(String sousuozhi2) {
        // A new, non-cancellable spinner is shown for each request; every branch of both callbacks
        // dismisses it.
        hud = KProgressHUD.create(ChaxunXuanKeSouSuo.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍等")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Log.i("msg", "sousuozhi" + sousuozhi2);
        Log.i("msg", "num" + num);
        String yema = String.valueOf(num);
        Log.i("msg", "yema" + yema);
        // Sends province, year and query. Both callbacks move their work onto the UI thread with
        // runOnUiThread before touching views or adapters.
        Api.getdaxuechaxunke(ChaxunXuanKeSouSuo.this, shengfen, nainfen, sousuozhi2, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final String contextjson1 = contextjson;
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            // The response is parsed first as BaseModel only to read its code, and
                            // the full model is parsed only on "200". A null body, a null code or
                            // a parse error throws into the catch below, which also dismisses the
                            // HUD.
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                //解析json数据
                                Gson gson2 = new Gson();
                                XuanKeDaXueSouSuoModel xuanKeDaXueSouSuoModel = gson2.fromJson(contextjson1, XuanKeDaXueSouSuoModel.class);
                                // Clearing first makes each result replace the previous one rather
                                // than append to it. A null getData() makes addAll throw, which is
                                // handled by the catch.
                                liebiaolist.clear();
                                liebiaolist.addAll(xuanKeDaXueSouSuoModel.getData());
                                souSuoXuankeLieBiaoAdapter.notifyDataSetChanged();
                            } else if (baseModel.getCode().equals("201")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ChaxunXuanKeSouSuo.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // Opens the login screen without finishing this activity, so it
                                // stays on the back stack.
                                startActivity(new Intent(ChaxunXuanKeSouSuo.this, Denglu2.class));
                            } else {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ChaxunXuanKeSouSuo.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            if (hud != null) {
                                hud.dismiss();
                            }
                            Toast.makeText(ChaxunXuanKeSouSuo.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(ChaxunXuanKeSouSuo.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //垂直搜索结果列表
    private void sousuoliebiao() {
        LinearLayoutManager manager = new LinearLayoutManager(ChaxunXuanKeSouSuo.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(manager);
        souSuoXuankeLieBiaoAdapter = new SouSuoXuankeLieBiaoAdapter(this);
        souSuoXuankeLieBiaoAdapter.setList(liebiaolist);
        recyclerView2.setAdapter(souSuoXuankeLieBiaoAdapter);
        souSuoXuankeLieBiaoAdapter.setOnItemClickListener(new SouSuoXuankeLieBiaoAdapter.OnItemClickListener() {
            @Override
            public void onClick(final int position) {
//                查询院校
                final Intent intent = new Intent(ChaxunXuanKeSouSuo.this, Xuankeyaoqiu.class);
                // position indexes liebiaolist. The school name is sent together with the three
                // filters this screen received.
                intent.putExtra("xuexiaoname", liebiaolist.get(position).getC_name());
                intent.putExtra("shengfen", shengfen);
                intent.putExtra("nianfen", nainfen);
                intent.putExtra("leixing",leixing);
                ChaxunXuanKeSouSuo.this.startActivity(intent);
            }
        });
    }

    //历史记录瀑布流
    private void pubuliu() {
        // Items flow in rows and wrap to new lines, and vertical scrolling is turned off in this
        // layout manager.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ChaxunXuanKeSouSuo.this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(flexboxLayoutManager);
        LishiSouSuoAdapter = new LishiSouSuoAdapter(this);
        LishiSouSuoAdapter.setList(list);
        recyclerView.setAdapter(LishiSouSuoAdapter);
        LishiSouSuoAdapter.setOnItemClickListener(new LishiSouSuoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // A history tap puts the entry in the box and calls shuju directly. There is no
                // network check here, and history is not changed because the entry already exists.
                InputMethodManager imm = (InputMethodManager) ChaxunXuanKeSouSuo.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ChaxunXuanKeSouSuo.this.getWindow().getDecorView().getWindowToken(), 0);
                Log.i("msg", "list.get(position)" + list.get(position));
                Log.i("msg", "请求数据");
                //搜索
                shurukuang.setText(list.get(position));
                //将EditText的焦点失去
                shurukuang.clearFocus();
                yincangliebiao.setVisibility(View.VISIBLE);

                shuju(shurukuang.getText().toString());
            }
        });
    }

    /**
     * On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText, and
     * the event is then dispatched as usual. Any other action goes to the window first and falls
     * back to onTouchEvent if the window does not handle it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
//点击输入框以外的区域时隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
//获取当前获得焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
//必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    //判断触摸点是否落在输入框之外
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    //    ******实体手机物理按键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 makes a held back key act only once, returning RESULT_OK like the
        // on-screen back button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    //状态栏全透明
    protected void setStatusBarFullTransparent() {
        // On API 21+ the translucent flag is cleared, layout is extended under the bar, and the
        // bar background is drawn as transparent. API 19–20 falls back to the translucent-status
        // flag, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
