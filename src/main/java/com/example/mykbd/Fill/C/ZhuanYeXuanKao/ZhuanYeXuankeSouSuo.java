/*
 * Runs a search screen that keeps a history of past search strings and shows server results for
 * the typed text. The history list is read from SharedPreferences "zhuyelishijilu" under key
 * "Bean3" and shown as wrapping chips; the results list is refilled by each call to shuju. A
 * search from the button, the Enter key or an incoming "zhi" extra shows the result panel, calls
 * shuju when a network is available, then appends the text to history unless it is already there.
 * Tapping a result opens ZhuanYeDaXueLieBiao with the three strings received in the launching
 * Intent plus the chosen result's name.
 */
package com.example.mykbd.Fill.C.ZhuanYeXuanKao;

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
import com.example.mykbd.Fill.Adapter.ZhuanYeChaXunXuanKeSouSuoAdapter;
import com.example.mykbd.Fill.C.ListDataSave;
import com.example.mykbd.Fill.C.ZhuanYeXuanKao.Model.ZhuanYeXuanKeModel;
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

//高考智愿专业搜索历史记录
public class ZhuanYeXuankeSouSuo extends AppCompatActivity {

    private ImageView fanhuibut;
    private TextView sousuobut;
    private EditText shurukuang;
    private RecyclerView recyclerView;
    private ImageView shanchubut;
    private RecyclerView recyclerView2;
    /**
     * History adapter, created in pubuliu; the clear, search and Enter handlers all call
     * notifyDataSetChanged on it after changing list.
     */
    private LishiSouSuoAdapter LishiSouSuoAdapter;
    /**
     * Search history in insertion order, loaded in onCreate and written back with setDataList
     * under key "Bean3" after each change.
     */
    private List<String> list=new ArrayList<>();
    private ListDataSave dataSave;

    private RelativeLayout yincangliebiao;

    /**
     * Result adapter; it is only assigned in sousuoliebiao, and shuju's response handler notifies
     * it after refilling liebiaolist.
     */
    private ZhuanYeChaXunXuanKeSouSuoAdapter souSuoXuankeLieBiaoAdapter;

    /**
     * Current server results; each response with code "200" replaces its whole contents, and
     * result clicks index into it by position.
     */
    private List<ZhuanYeXuanKeModel.DataBean> liebiaolist=new ArrayList<>();


    /**
     * Progress dialog, replaced by a new one on every shuju call and dismissed on each response or
     * failure branch.
     */
    private KProgressHUD hud;

    private int num=1;

    /**
     * Received from the launching Intent and only forwarded when a result is clicked.
     */
    private String shengfen;
    private String nainfen;
    private String leixing;

    /**
     * Spacer view sized to the status bar height so content starts below the transparent status
     * bar.
     */
    private View zhuangtailanbeijing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.zhuanyexuankesousuoview);
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces the system UI flags set just before, keeping layout-fullscreen and adding
            // dark status-bar icons for a light background.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//设置状态栏深色字体
        }
        zhuangtailanbeijing=findViewById(R.id.zhuangtailanbeijing);
        // Uses the same preferences name and "Bean3" key that are read below, so saved history is
        // what the next launch loads.
        dataSave = new ListDataSave(this,"zhuyelishijilu");
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(params);

        fanhuibut = findViewById(R.id.fanhuibut);
        sousuobut = findViewById(R.id.sousuobut);
        shurukuang = findViewById(R.id.shurukuang);
        shanchubut = findViewById(R.id.shanchubut);
        recyclerView2 = findViewById(R.id.recyclerView2);
        yincangliebiao= findViewById(R.id.yincangliebiao);

        SharedPreferences preferences = getSharedPreferences("zhuyelishijilu", Context.MODE_PRIVATE);
        String Bean3 = preferences.getString("Bean3", "");

        // The null check below covers the case where parsing yields no array, leaving the history
        // empty.
        JSONArray jsonArray = JSON.parseArray(Bean3);
        Log.i("msg", "Bean3" + Bean3);
        Log.i("msg", "jsonArray" + jsonArray);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                Log.i("msg", "jsonArray.get(i)" + jsonArray.get(i));
                list.add(jsonArray.get(i).toString());
            }
        }

        Log.i("msg", "list.size()" + list.size());


        //g高考智愿传过来的省份，年份，类型
        Intent intent1 = getIntent();
        shengfen = intent1.getStringExtra("shengfen");
        // The year arrives under key "nianfen" and is stored in nainfen.
        nainfen = intent1.getStringExtra("nianfen");
        leixing = intent1.getStringExtra("leixing");
        Log.i("msg", "shengfen==" + shengfen);
        Log.i("msg", "nainfen==" + nainfen);
        Log.i("msg", "leixing==" + leixing);

        //高考智愿传过来的值
        Intent intent=getIntent();
        Bundle extras = intent.getExtras();
        // Reads "zhi" straight from the extras and calls equals on it, so the launcher must supply
        // a non-null Bundle with a non-null "zhi" string.
        String zhi= (String) extras.get("zhi");

        // A non-empty "zhi" is put in the field and searched at once, but is not added to history;
        // an empty one just focuses the field for typing.
        if(!zhi.equals("")){
            shurukuang.setText(zhi);
            Log.i("msg", "有值请求数据");
            yincangliebiao.setVisibility(View.VISIBLE);
            //判断当前是否有网络，做出相应的处理
            if (!IsInternet.isNetworkAvalible(ZhuanYeXuankeSouSuo.this)) {
                IsInternet.checkNetwork(ZhuanYeXuankeSouSuo.this);
            } else {
                shuju(shurukuang.getText().toString());//有网络的时候请求数据
            }

        }else{
            Log.i("msg", "无值");
            //进入页面的时候默认开启输入法
            shurukuang.setFocusable(true);
            shurukuang.setFocusableInTouchMode(true);
            shurukuang.requestFocus();

        }


        //点击删除所有
        shanchubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties list in place, then saves the empty list under "Bean3", so the next
                // launch also starts with no history.
                Iterator<String> it = list.iterator();
                while (it.hasNext()) {
                    String x = it.next();
                    it.remove();
                }
                Log.i("msg", "duibilist.size()" + list.size());
                dataSave.setDataList("Bean3", list);
                LishiSouSuoAdapter.notifyDataSetChanged();
            }
        });

        //点击返回退出
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent();
                // The back key below returns the same result with an empty Intent.
                setResult(RESULT_OK,intent1);
                ZhuanYeXuankeSouSuo.this.finish();
            }
        });


        //历史记录列表
        pubuliu();

        //点击搜索
        sousuobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                //隐藏软键盘
                imm.hideSoftInputFromWindow(ZhuanYeXuankeSouSuo.this.getWindow().getDecorView().getWindowToken(), 0);
                // The search runs before the duplicate check, so a repeated term is still
                // searched; only the history update is skipped.
                if(!shurukuang.getText().toString().equals("")&&shurukuang.getText().toString()!=null){


                    //点击搜索的时候让它显示
                    yincangliebiao.setVisibility(View.VISIBLE);

                    //判断当前是否有网络，做出相应的处理
                    if (!IsInternet.isNetworkAvalible(ZhuanYeXuankeSouSuo.this)) {
                        IsInternet.checkNetwork(ZhuanYeXuankeSouSuo.this);
                    } else {
                        shuju(shurukuang.getText().toString());//有网络的时候请求数据
                    }

                    //清除输入框的焦点
                    shurukuang.clearFocus();

                    // Example: history ["数学","物理"] and text "物理" matches at index 1, so the
                    // handler returns without adding or saving, leaving the order unchanged.
                    if(list.size()!=0){
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).equals(shurukuang.getText().toString())) {
                                return;
                            }
                        }
                    }
                    // New terms go at the end, and the list is saved and refreshed only on this
                    // path.
                    list.add(shurukuang.getText().toString());

                    //保存历史记录
                    dataSave.setDataList("Bean3", list);

                    LishiSouSuoAdapter.notifyDataSetChanged();
                }else{
                    //提示输入框不能为空
                    Toast.makeText(ZhuanYeXuankeSouSuo.this, "输入框不能为空", Toast.LENGTH_SHORT).show();
                }



            }
        });


        //键盘回车搜索
        shurukuang.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // 按键码为66即回车事件
                if (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(ZhuanYeXuankeSouSuo.this.getWindow().getDecorView().getWindowToken(), 0);
                    // Reached only for a non-null event with KEYCODE_ENTER and ACTION_DOWN, so the
                    // key-up of the same press falls through to return false.
                    if(!shurukuang.getText().toString().equals("")&&shurukuang.getText().toString()!=null){
                        yincangliebiao.setVisibility(View.VISIBLE);
                        //判断当前是否有网络，做出相应的处理
                        if (!IsInternet.isNetworkAvalible(ZhuanYeXuankeSouSuo.this)) {
                            IsInternet.checkNetwork(ZhuanYeXuankeSouSuo.this);
                        } else {
                            shuju(shurukuang.getText().toString());//有网络的时候请求数据
                        }
                        //清除输入框的焦点
                        shurukuang.clearFocus();
                        if(list.size()!=0){
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).equals(shurukuang.getText().toString())) {
                                    // A duplicate term returns false after the search has already
                                    // started.
                                    return false;
                                }
                            }
                        }
                        list.add(shurukuang.getText().toString());
                        //保存历史记录
                        dataSave.setDataList("Bean3", list);
                        //刷新adapter
                        LishiSouSuoAdapter.notifyDataSetChanged();
                        // True reports the Enter press as handled once a new term has been added.
                        return true;

                    }else{
                        //提示输入框不能为空
                        Toast.makeText(ZhuanYeXuankeSouSuo.this, "输入框不能为空", Toast.LENGTH_SHORT).show();
                    }
                }
                // Empty text, null events and any key other than an Enter press land here.
                return false;
            }
        });


        //搜索列表
        sousuoliebiao();

    }

    //请求数据
    private void shuju(String sousuozhi) {

        // Not cancellable, so the dialog stays until one of the response or failure branches
        // dismisses it.
        hud=KProgressHUD.create(ZhuanYeXuankeSouSuo.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍等")//提示语
                .setCancellable(false)//不可取消
                .setAnimationSpeed(2)//动画速度
                .setDimAmount(0.5f)//灰度
                .show();

        Log.i("msg","sousuozhi"+sousuozhi);
        Log.i("msg","num"+num);
        Log.i("msg","yema"+String.valueOf(num));
        //专业选考搜索列表
        Api.getxuanyexuanke(ZhuanYeXuankeSouSuo.this,sousuozhi, new Api.OnResponseListener() {
                    @Override
                    public void onResponse(String contextjson1) {
                        // Both callbacks post to the UI thread because they dismiss the dialog,
                        // show toasts and touch the adapter.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log. i("msg", "contextjson1==" + contextjson1);
                                try {
                                  Gson gson3 = new Gson();
                                        // The body is parsed twice: first as BaseModel only to
                                        // read the code, then as ZhuanYeXuanKeModel for the data.
                                        BaseModel baseModel1 = gson3.fromJson(contextjson1, BaseModel.class);
                                        // A null code makes equals throw, which the catch below
                                        // turns into the "请求数据异常" toast.
                                        if (baseModel1.getCode().equals("200")) {
                                            if (hud != null) {
                                                hud.dismiss();
                                            }
                                            ZhuanYeXuanKeModel gaoKaoZhiYuanLieBiaoModel = gson3.fromJson(contextjson1, ZhuanYeXuanKeModel.class);
                                            // Clearing before addAll replaces old results instead
                                            // of appending; a null data list makes addAll throw
                                            // and lands in the catch.
                                            liebiaolist.clear();
                                            liebiaolist.addAll(gaoKaoZhiYuanLieBiaoModel.getData());
                                            souSuoXuankeLieBiaoAdapter.notifyDataSetChanged();

                                        }  else if (baseModel1.getCode().equals("201")) {
                                            if (hud != null) {
                                                hud.dismiss();
                                            }

                                            // Code "201" shows an expired-login toast and opens
                                            // Denglu2 while this screen stays on the back stack.
                                            Toast.makeText(ZhuanYeXuankeSouSuo.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                            Intent intent=new Intent(ZhuanYeXuankeSouSuo.this,Denglu2.class);
                                            startActivity(intent);

                                        }  else {
                                            if (hud != null) {
                                                hud.dismiss();
                                            }
                                            Toast.makeText(ZhuanYeXuankeSouSuo.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                                        }

                                } catch (Exception e) {
                                    // Any exception while parsing or refreshing is reported by a
                                    // toast, and liebiaolist keeps whatever it held before.
                                    if (hud != null) {
                                        hud.dismiss();
                                    }
                                    Toast.makeText(ZhuanYeXuankeSouSuo.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                },
                new Api.onFailedListener() {
                    @Override
                    public void onFailed() {
                        // Called when the request itself fails, as opposed to the server returning
                        // an error code.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ZhuanYeXuankeSouSuo.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

        );
    }

    /**
     * Binds recyclerView2 to liebiaolist in a vertical list; shuju fills the list, and this method
     * wires result clicks to the detail screen.
     */
    private void sousuoliebiao() {
        //recyclerView
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(ZhuanYeXuankeSouSuo.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView2.setLayoutManager(linearLayoutManager);
        souSuoXuankeLieBiaoAdapter=new ZhuanYeChaXunXuanKeSouSuoAdapter(ZhuanYeXuankeSouSuo.this);
        souSuoXuankeLieBiaoAdapter.setList(liebiaolist);
        recyclerView2.setAdapter(souSuoXuankeLieBiaoAdapter);
        //回调设置item 点击事件
        souSuoXuankeLieBiaoAdapter.setOnItemClickListener(new ZhuanYeChaXunXuanKeSouSuoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Log.i("msg", "nainfen" + nainfen);
                Intent i = new Intent(ZhuanYeXuankeSouSuo.this, ZhuanYeDaXueLieBiao.class);
                i.putExtra("shengfen",shengfen);
                // Forwarded under the key "nainfen", not the "nianfen" key it arrived under.
                i.putExtra("nainfen",nainfen);
                i.putExtra("leixing",leixing);
                // Position indexes liebiaolist directly, so it must match the list last passed to
                // notifyDataSetChanged.
                i.putExtra("zhuanyeming",liebiaolist.get(position).getZyname());
                startActivity(i);
            }
        });

    }


    /**
     * Lays the history chips out as wrapping rows; vertical scrolling is turned off so the history
     * area does not scroll on its own.
     */
    private void pubuliu() {
        //FlexboxLayoutManager()用于确定子View的, 非常重要;
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(ZhuanYeXuankeSouSuo.this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                //禁止上下滑动
                return false;
            }
        };
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // The history adapter is given the same list field that the search, Enter and clear
        // handlers later modify.
        LishiSouSuoAdapter = new LishiSouSuoAdapter(ZhuanYeXuankeSouSuo.this);
        LishiSouSuoAdapter.setList(list);


        recyclerView.setAdapter(LishiSouSuoAdapter);
        //回调设置item 点击事件
        LishiSouSuoAdapter.setOnItemClickListener(new LishiSouSuoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                //隐藏软键盘
                imm.hideSoftInputFromWindow(ZhuanYeXuankeSouSuo.this.getWindow().getDecorView().getWindowToken(), 0);
                Log.i("msg", "list.get(position)" + list.get(position));
                Log.i("msg", "请求数据");
                // Tapping a history chip only fills the field and hides the keyboard; no search
                // starts until the user presses search or Enter.
                shurukuang.setText(list.get(position));
                //清除输入框的焦点
                shurukuang.clearFocus();
            }
        });

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press the keyboard is hidden when the touch falls outside the focused EditText,
        // then normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();//获得当前editText焦点
            if (isShouldHideInput(v, ev)) {//点击非edittext部分
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//隐藏输入法
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent, as the default
        // Activity dispatch does for them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * bounds; any other focused view, or none, returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: an EditText at window position (40, 200) sized 600×100 gives right 640 and
            // bottom 300.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // With those bounds, a touch at (100, 250) is inside, so the keyboard stays; a touch
            // at (100, 350) is outside and returns true. The comparisons are strict, so a touch
            // exactly on an edge such as x=40 counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //不需要隐藏输入法，否则返回true
                return false;
            } else {
                return true;
            }
        }
        //一条经验其实是没问题的，首先判断界面中获得焦点的View，如果是EditText则判断手指触摸的区域是否在EditText上，是返回false
        //如果是其他控件的点击事件直接让输入法消失，因为点击另一个输入框时也会先让当前的输入法消失(没有获得焦点)，然后在弹出另一个输入框获得焦点的输入法
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled (repeat count 0); it finishes with RESULT_OK and an
        // empty Intent, like the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent1 = new Intent();
            setResult(RESULT_OK,intent1);
            ZhuanYeXuankeSouSuo.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's "status_bar_height" dimension by name in the "android" package
        // and converts it to pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    //高版本安卓实现全透明状态栏
    protected void setStatusBarFullTransparent() {
        // On API 21 and above, the status bar is drawn by the app in a transparent colour, and the
        // layout extends beneath it.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps insets
            // steady when system bars change.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            // API 19 and 20 can only request a translucent status bar, not a fully transparent
            // one; below 19 nothing is changed.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
