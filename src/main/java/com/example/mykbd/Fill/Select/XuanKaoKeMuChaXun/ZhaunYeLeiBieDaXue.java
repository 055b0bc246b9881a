/*
 * Shows the universities that belong to one major category: the category id, name, match rate and
 * count, plus province, year, subject choice and type, arrive as Intent extras. shuju fetches the
 * list through Api.getxuankeshujudaxue and stores it twice: liebiaolist2 keeps the full result,
 * and liebiaolist is the list given to the RecyclerView adapter. The name search and the 匹配/不匹配/全部
 * popup each rebuild liebiaolist from liebiaolist2 through the scratch list liebiaolistfen, then
 * notify the adapter. A row tap opens DaxuexiangqingActivity with the row's cid. The adapter's
 * button callback onBt1 opens a bottom dialog listing that row's _$0 entries.
 */
package com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.Adapter.ZhaunYeLeiBieDaXueAdapter;
import com.example.mykbd.Fill.C.DaxuexiangqingActivity;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.Adapter.ZhaunYeLeiBieDaXueTanQiAdapter;
import com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel.ZhaunYePiPeiDaXueMOdel;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZhaunYeLeiBieDaXue extends AppCompatActivity implements ZhaunYeLeiBieDaXueAdapter.InTtemBTListener {
    /**
     * Spacer view at the top of the layout; onCreate sets its height to the status bar height
     * because the content is drawn under a transparent status bar.
     */
    private View zhuangtailanbeijing;
    private TextView title;
    private TextView biantilantitle;
    private ImageView fanhuibut;
    /**
     * Category id from the Intent; it is sent with the list request in shuju.
     */
    private String id;

    private String name;

    /**
     * Match rate and count texts from the Intent, shown as they are in pipeidu and zhuanyeshu.
     */
    private String pipeilv;
    private String geshu;


    private TextView pipeidu;
    private TextView zhuanyeshu;
    private RecyclerView recyclerView;
    private ZhaunYeLeiBieDaXueAdapter zhaunYeLeiBieDaXueAdapter;
    /**
     * List shown by the adapter; it is never reassigned, only cleared and refilled, and row
     * positions from the adapter are resolved against it, so they refer to the currently filtered
     * rows.
     */
    private List<ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean> liebiaolist=new ArrayList<>();
    /**
     * Full server result; it is only appended to in shuju and is the source for every filter, so
     * filters never narrow an earlier filter's result.
     */
    private List<ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean> liebiaolist2=new ArrayList<>();
    /**
     * Scratch buffer that collects filter hits before they are copied into liebiaolist.
     */
    private List<ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean> liebiaolistfen=new ArrayList<>();
    private int height       = 0; //屏幕高度

    private int weih       = 0; //屏幕宽度
    /**
     * Created on the first onBt1 and reused for later ones; Xiangqing rebinds its views on every
     * call.
     */
    private Dialog dialog;
    private int Tanqicishu=0;
    /**
     * The pressed row's _$0 entries; onBt1 refills it just before the dialog adapter receives it.
     */
    private  List<ZhaunYePiPeiDaXueMOdel.DataBeanX.DataBean._$0Bean> list=new ArrayList<>();

    private RelativeLayout quanbubut;
    private TextView xianshipipei;
    private ImageView xialatu;
    /**
     * A new popup is built on each tap of quanbubut.
     */
    private PopupWindowCompat popupWindow;
    private KProgressHUD hud;
    private TextView shurukuang;
    /**
     * Province, year and subject choice are passed through to the request; leixing is passed only
     * to the dialog adapter.
     */
    private String shengfen;
    private String nainfen;
    private String xuanke;
    private ZhaunYeLeiBieDaXueTanQiAdapter zhaunYeLeiBieDaXueTanQiAdapter;
    private String leixing;
    private LinearLayout layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme must run before setContentView so the inflated layout uses this theme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.zhaunyeleibiedaxueview);
        setStatusBarFullTransparent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set chosen in
            // setStatusBarFullTransparent. This call keeps LAYOUT_FULLSCREEN so content still
            // draws under the bar, and adds dark status bar icons, which only exist from API 23.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        DisplayMetrics dm = new DisplayMetrics();
        ZhaunYeLeiBieDaXue.this.  getWindowManager().getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;      //高度
        weih = dm.widthPixels;        //宽度

        zhuangtailanbeijing=findViewById(R.id.zhuangtailanbeijing);
        // The spacer takes the full width and exactly the status bar height, which pushes the
        // title area below the bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(linearParams);
        biantilantitle=findViewById(R.id.biantilantitle);
        title=findViewById(R.id.title);
        pipeidu=findViewById(R.id.pipeidu);
        zhuanyeshu=findViewById(R.id.zhuanyeshu);
        fanhuibut=findViewById(R.id.fanhuibut);
        shurukuang=findViewById(R.id.shurukuang);
        xianshipipei=findViewById(R.id.xianshipipei);



        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Extras that were not sent come back as null and are used as null, both in the header
        // texts and in the request parameters.
        Intent intent=getIntent();
        id=intent.getStringExtra("id");
        name=intent.getStringExtra("name");
        pipeilv=intent.getStringExtra("pipeilv");
        geshu=intent.getStringExtra("geshu");
        nainfen=intent.getStringExtra("nainfen");
        shengfen=intent.getStringExtra("shengfen");
        xuanke=intent.getStringExtra("xuanke");
        leixing=intent.getStringExtra("leixing");
        Log.i("msg","shengfen"+shengfen);
        Log.i("msg","nainfen"+nainfen);
        Log.i("msg","xuanke"+xuanke);
        Log.i("msg","leixing"+leixing);

        biantilantitle.setText(name);
        title.setText(name);
        pipeidu.setText(pipeilv);
        zhuanyeshu.setText(geshu);
        recyclerView=findViewById(R.id.recyclerView);
        quanbubut=findViewById(R.id.quanbubut);
        xialatu=findViewById(R.id.xialatu);
        // The arrow icon switches to its open state here; the popup's dismiss listener switches it
        // back.
        quanbubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xialatu.setBackgroundResource(R.mipmap.cho_mor_b_2);
                showPopupWindow();
            }
        });

        // Without a network, liebiao never runs, so no adapter is created and no request is made;
        // the filter handlers null-check the adapter for this case.
        if (!IsInternet.isNetworkAvalible(ZhaunYeLeiBieDaXue.this)) {
            IsInternet.checkNetwork(ZhaunYeLeiBieDaXue.this);
        } else {
            liebiao();
        }
        // Search runs over the full list when a key event with ENTER and ACTION_DOWN arrives. An
        // editor action that comes without a KeyEvent returns false and does nothing.
        shurukuang.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;

                if (event != null) {
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {

                        InputMethodManager  imm  = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard before filtering so the results are not covered.
                        imm.hideSoftInputFromWindow(ZhaunYeLeiBieDaXue.this.getWindow().getDecorView().getWindowToken(), 0);
                        liebiaolistfen.clear();
                        // 输入内容按普通文字匹配，不区分大小写
                        Pattern mPattern = Pattern.compile(Pattern.quote(shurukuang.getText().toString()), Pattern.CASE_INSENSITIVE);
                        for (int i = 0; i < liebiaolist2.size(); i++) {
                            // find() looks for the text anywhere in the university name. For
                            // example, typing "北" keeps every name that contains that character.
                            Matcher mm = mPattern.matcher(liebiaolist2.get(i).getCName());
                            if (mm.find()) {

                                Log.i("msg","listfen.get(i).getC_name()==aa"+liebiaolist2.get(i).getCName());
                                Log.i("msg","liebiaolist.get(i)"+liebiaolist2.get(i));
                                liebiaolistfen.add(liebiaolist2.get(i));
                            }
                        }
                        // Refilling the same list object in place keeps the adapter's list
                        // current, and notifyDataSetChanged redraws it.
                        liebiaolist.clear();
                        liebiaolist.addAll(liebiaolistfen);
                        Log.i("msg","liebiaolistfen"+liebiaolistfen.size());
                        Log.i("msg","liebiaolist=="+liebiaolist.size());
                        if (zhaunYeLeiBieDaXueAdapter != null) {
                            zhaunYeLeiBieDaXueAdapter.notifyDataSetChanged();
                        }
                        // The search always starts from the full list, so any popup filter is
                        // dropped; the label is reset to match.
                        xianshipipei.setText("全部");
                        flag = true;
                    }
                }
                // Returning true consumes the ENTER press.
                return flag;
            }
        });

    }

    /**
     * Sets up the vertical list, its adapter and both click callbacks, then starts the request.
     * Running it in this order ensures the adapter exists before the response calls
     * notifyDataSetChanged without a null check.
     */
    private void liebiao() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ZhaunYeLeiBieDaXue.this);//创建线性布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);//给RecyclerView设置布局管理器

        zhaunYeLeiBieDaXueAdapter =new ZhaunYeLeiBieDaXueAdapter(this);
        zhaunYeLeiBieDaXueAdapter.setList(liebiaolist);
        recyclerView.setAdapter(zhaunYeLeiBieDaXueAdapter);//给RecyclerView设置适配器
        zhaunYeLeiBieDaXueAdapter.setBTlistener(this);
        zhaunYeLeiBieDaXueAdapter.setOnItemClickListener(new ZhaunYeLeiBieDaXueAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(ZhaunYeLeiBieDaXue.this, DaxuexiangqingActivity.class);
                // The position indexes liebiaolist, so after a filter it opens the school shown in
                // that row, not the school at that index of the full list.
                intent.putExtra("cid",liebiaolist.get(position).getCid());
                startActivity(intent);
                Log.i("msg","点击了");
            }
        });
        shuju();

    }

    @Override
    public void onBt1(int group, int position) {
       list.clear();
        list.addAll(liebiaolist.get(position).get_$0());
          // The dialog subtitle joins three fields with slashes; for example class1 "综合", nature
          // "公办" and class4 "本科" give "综合/公办/本科".
          Xiangqing(liebiaolist.get(position).getCid(),liebiaolist.get(position).getCName(),liebiaolist.get(position).getClass1()+"/"+liebiaolist.get(position).getNature()+"/"+liebiaolist.get(position).getClass4());

    }


    /**
     * Shows the bottom sheet for one school. On the first call the Dialog is built full-screen,
     * bottom-aligned and animated. Every call then looks up its views, sets the texts and creates
     * a new adapter over the shared list. The listeners are reattached each time, so the
     * view-details button always opens the school from the latest call.
     */
    private void Xiangqing(String mid, String name, String content){
        if(dialog==null){
            dialog = new Dialog(this, R.style.DialogTheme);
            View view  = View.inflate(this, R.layout.zhaunyeleibiedaxuetanqiview, null);//加载布局文件
            dialog.setContentView(view);  //填充对话框的布局
            dialog.setCancelable(true); //点击空白部分可以取消对话框
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);  //设置dialog在布局中的位置
            window.setWindowAnimations(R.style.main_menu_animStyle);  //动画效果
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
            // show() comes before the lookups; the views are then read from the dialog's content
            // each call rather than cached.
            dialog.show();
        TextView neirong= (TextView) dialog.findViewById(R.id.neirong);
        TextView name1 = (TextView) dialog.findViewById(R.id.name);
        // The area outside the visible card dismisses the dialog, like the close icon.
        RelativeLayout linearLayout = (RelativeLayout) dialog.findViewById(R.id.waibuquyubut);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        ImageView guanbibut = (ImageView) dialog.findViewById(R.id.guanbibut);
        Button duihaobut = (Button) dialog.findViewById(R.id.chakanbut);

        name1.setText(name);
        neirong.setText(content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ZhaunYeLeiBieDaXue.this);//创建线性布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);//给RecyclerView设置布局管理器

        zhaunYeLeiBieDaXueTanQiAdapter =new ZhaunYeLeiBieDaXueTanQiAdapter(this);
        zhaunYeLeiBieDaXueTanQiAdapter.setList(list,leixing);
        recyclerView.setAdapter(zhaunYeLeiBieDaXueTanQiAdapter);//给RecyclerView设置适配器
        // Taps on the dialog's entries are received and ignored.
        zhaunYeLeiBieDaXueTanQiAdapter.setOnItemClickListener(new ZhaunYeLeiBieDaXueTanQiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        guanbibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();//消失对话框
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        duihaobut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mid is captured for this call; a later call replaces the listener with one
                // holding the new cid.
                Intent intent=new Intent(ZhaunYeLeiBieDaXue.this,DaxuexiangqingActivity.class);
                intent.putExtra("cid",mid);
                startActivity(intent);
            }
        });
    }
    /**
     * Shows a non-cancellable spinner, then requests the school list. Both callbacks switch to the
     * UI thread before touching views, and every branch dismisses the spinner.
     */
    private void shuju() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Api.getxuankeshujudaxue(this, shengfen, nainfen, id,xuanke, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                ZhaunYeLeiBieDaXue.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            // The reply is parsed twice: first as BaseModel to read the status
                            // code, then as the full model only on success. A null code or
                            // malformed JSON throws and lands in the catch branch.
                            BaseModel result = gson.fromJson(contextjson1, BaseModel.class);
                            if (result.getCode().equals("200")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                ZhaunYePiPeiDaXueMOdel bean = gson.fromJson(contextjson1, ZhaunYePiPeiDaXueMOdel.class);
                                // The data is appended to both lists rather than replacing them;
                                // shuju is called only once from liebiao, so they start empty.
                                liebiaolist.addAll(bean.getData().getData());
                                liebiaolist2.addAll(bean.getData().getData());

                                zhaunYeLeiBieDaXueAdapter.notifyDataSetChanged();
                            } else if (result.getCode().equals("201")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ZhaunYeLeiBieDaXue.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(ZhaunYeLeiBieDaXue.this, Denglu2.class));
                            } else {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ZhaunYeLeiBieDaXue.this, "请求数据失败", Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception exception) {
                            if (hud != null) {
                                hud.dismiss();
                            }
                            Toast.makeText(ZhaunYeLeiBieDaXue.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                ZhaunYeLeiBieDaXue.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Toast.makeText(ZhaunYeLeiBieDaXue.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    /**
     * Builds the three-choice filter popup under quanbubut. Each choice sets the label, closes the
     * popup, rebuilds liebiaolist from the full list and notifies the adapter.
     */
    private void showPopupWindow() {
        popupWindow = new PopupWindowCompat(this);

        View upView = LayoutInflater.from(this).inflate(R.layout.popupwindow_dialog, null);
        upView.setBackgroundResource(R.drawable.xialayuanjiao);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(upView);
        TextView pipei = (TextView) upView.findViewById(R.id.pipei);
        TextView bupipei = (TextView) upView.findViewById(R.id.bupipei);
        TextView quanbu = (TextView) upView.findViewById(R.id.quanbu);
        pipei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xianshipipei.setText("匹配");
                popupWindow.dismiss();
                liebiaolistfen.clear();
                // A school is kept if at least one of its _$0 entries has xkResult "匹配"; break
                // stops at the first hit so the school is added once. A school with entries [匹配,
                // 不匹配] therefore appears under both 匹配 and 不匹配.
                for (int i = 0; i < liebiaolist2.size(); i++) {
                    for (int j=0;j<liebiaolist2.get(i).get_$0().size();j++){
                        if("匹配".equals(liebiaolist2.get(i).get_$0().get(j).getXkResult())){
                            Log.i("msg","listfen.get(i).getC_name()==aa"+liebiaolist2.get(i).getCName());
                            Log.i("msg","liebiaolist.get(i)"+liebiaolist2.get(i));
                            liebiaolistfen.add(liebiaolist2.get(i));
                            break;
                        }
                    }

                }
                liebiaolist.clear();
                liebiaolist.addAll(liebiaolistfen);
                if (zhaunYeLeiBieDaXueAdapter != null) {
                    zhaunYeLeiBieDaXueAdapter.notifyDataSetChanged();
                }
            }
        });
        bupipei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xianshipipei.setText("不匹配");
                popupWindow.dismiss();
                liebiaolistfen.clear();
                for (int i = 0; i < liebiaolist2.size(); i++) {
                    // The same rule as 匹配, tested against "不匹配".
                    for (int j=0;j<liebiaolist2.get(i).get_$0().size();j++){
                        if("不匹配".equals(liebiaolist2.get(i).get_$0().get(j).getXkResult())){
                            Log.i("msg","listfen.get(i).getC_name()==aa"+liebiaolist2.get(i).getCName());
                            Log.i("msg","liebiaolist.get(i)"+liebiaolist2.get(i));
                            liebiaolistfen.add(liebiaolist2.get(i));
                            break;
                        }
                    }



                }
                liebiaolist.clear();
                liebiaolist.addAll(liebiaolistfen);
                if (zhaunYeLeiBieDaXueAdapter != null) {
                    zhaunYeLeiBieDaXueAdapter.notifyDataSetChanged();
                }
            }
        });
        quanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xianshipipei.setText("全部");
                popupWindow.dismiss();
                // 全部 copies the whole server result back, which also undoes a name search.
                liebiaolist.clear();
                liebiaolist.addAll(liebiaolist2);
                if (zhaunYeLeiBieDaXueAdapter != null) {
                    zhaunYeLeiBieDaXueAdapter.notifyDataSetChanged();
                }
            }
        });
        popupWindow.setOutsideTouchable(true);
        //这行代码就是让弹出的窗口可以获取到焦点
        popupWindow.setFocusable(true);
        // A background drawable is set along with outside-touchable and focusable, so taps outside
        // the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup opens below quanbubut, shifted 5 px left and 10 px down.
        popupWindow.showAsDropDown(quanbubut, -5, 10);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.i("msg","关闭了");
                // Restores the closed arrow icon however the popup was closed, whether by a choice
                // or by an outside tap.
                xialatu.setBackgroundResource(R.mipmap.cho_mor_b_1);

            }
        });


    }



    /**
     * On every ACTION_DOWN, the keyboard is hidden if a text field has focus and the touch falls
     * outside it; the touch is still passed on normally. Other actions go to the window first and
     * then to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is outside its bounds
     * in window coordinates. The checks are strict, so a touch exactly on an edge counts as
     * outside. For example, a field at left 40, top 200, sized 600x100 keeps the keyboard only for
     * 40<x<640 and 200<y<300.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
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
        // Reads the platform dimension named status_bar_height from the android package and
        // converts it to pixels.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    /**
     * Makes the status bar transparent with content drawn beneath it. From API 21 the translucent
     * flag is cleared, the app draws the bar background itself, and its color is set to
     * transparent. On API 19 and 20 only the translucent flag is available. Below API 19 nothing
     * changes.
     */
    protected void setStatusBarFullTransparent() {

        if (  Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
        }
    }
}
