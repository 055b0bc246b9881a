/*
 * Shows a profile page for the id passed in the "uid" intent extra. onCreate draws the layout
 * under a transparent status bar, logs in to TUIKit when Quanjubianliang.IMdengluzhaungtai is
 * false, and wires up the views. When the network is available it also requests details through
 * Api.huoquzhuanjiaxiangqing. A "200" response fills the name, avatar and text, sets the guanzhu
 * button backgrounds from "collection", and only then builds the two-page ViewPager in huadong.
 * The tab clicks and MyPagerchangeListener keep the tab styling in step with the page, and
 * activate toggles guanzhuzhuangtai through Api.shoucang, sharing the hud field with the detail
 * request.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Expert.Adapter.TabFragmentPagerAdapter2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.MyApplication;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.IM.Chat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ZhuanJiaXiangQiangNew extends AppCompatActivity {

    private AppBarLayout appbar;
    private ImageView fanhuibut;
    private TextView title1;
    private Button guanzhu1;
    private Button guanzhu2;
    private CircleImageView touxiang;
    private TextView jianjiebut;
    private ImageView xiaoxibut;
    private TextView name;
    private TextView zhibobiaoti;
    private TextView chanpinbiaoti;
    private View zhibogang;
    private View chanpingang;
    private RelativeLayout changpinbuju;
    private RelativeLayout zhibobuju;
    private Toolbar toolbar;
    private View zhuangtailanbeijing;
    private ViewPager viewpager;
    private List<Fragment> list;
    private TabFragmentPagerAdapter2 adapter;
    /**
     * One progress HUD field shared by the detail request and the toggle request. Each request
     * assigns a new HUD here, and every callback branch dismisses whichever HUD the field holds
     * when that callback runs.
     */
    private KProgressHUD hud;
    private String uid;
    /**
     * Holds "-1" when both guanzhu buttons show tec_bt_att_0; any other value means they show
     * tec_bt_att_1. The detail response overwrites it with the raw "collection" value, and after
     * any successful toggle it holds only "-1" or "1".
     */
    private String guanzhuzhuangtai="-1";
    /**
     * expert_name, head_img and expert_content are filled from the detail response and reused by
     * tankuang. They are null until a "200" response arrives, and String.valueOf turns a missing
     * JSON key into the text "null".
     */
    private String expert_name;
    private String head_img;
    /**
     * Used as the chat id when xiaoxibut is clicked, so it stays null if the user taps before a
     * "200" detail response has arrived.
     */
    private String member_id;
    /**
     * Created on the first tankuang call and reused by every later call.
     */
    private Dialog dialog;
    private String expert_content;
    /**
     * Comes from the "name" intent extra and is used only as the chat name, not as the shown
     * title, which comes from the response.
     */
    private String nametitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so that the inflated layout uses it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.zhuanjiaxiangqiangnew);
        setStatusBarFullTransparent();
        // On API 23 and above, these layout flags are applied again after
        // setStatusBarFullTransparent, so content is still laid out behind the status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        zhuangtailanbeijing=findViewById(R.id.zhuangtailanbeijing);
        // Sizes the spacer view to the status bar height so that the views after it start below
        // the bar. The LinearLayout.LayoutParams type assumes the spacer's parent is a
        // LinearLayout.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getStatusBarHeight(ZhuanJiaXiangQiangNew.this));
        zhuangtailanbeijing.setLayoutParams(params);

        Intent intent=getIntent();
        uid = intent.getStringExtra("uid");
        nametitle=intent.getStringExtra("name");
        Log.i("msg","uid"+uid);
        // Logs in to the IM only when the global flag is false. The success callback is empty, so
        // nothing here sets the flag, and a failure only logs and shows a toast on the UI thread.
        if(!Quanjubianliang.IMdengluzhaungtai) {
            Log.i("msg","Quanjubianliang.usersig"+Quanjubianliang.usersig);
            TUIKit.login(Quanjubianliang.id, Quanjubianliang.usersig, new IUIKitCallBack() {
                @Override
                public void onError(String module, final int code, final String desc) {
                    ZhuanJiaXiangQiangNew.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("msg","登录失败errCode" + code + ", errInfo = " + desc);
                            ToastUtil.toastLongMessage("网络原因IM登录失败,请稍后再试, errCode = " + code + ", errInfo = " + desc);
                        }
                    });
                    Log.i("msg","imLogin errorCode = " + code + ", errorInfo = " + desc);
                }

                @Override
                public void onSuccess(Object data) {
                }
            });
        }

        appbar = (AppBarLayout) findViewById(R.id.appbar);
        toolbar= (Toolbar) findViewById(R.id.toolbar);
        viewpager= (ViewPager) findViewById(R.id.viewpager);
        guanzhu1= (Button) findViewById(R.id.guanzhu1);
        title1= (TextView) findViewById(R.id.title1);
        zhibogang= findViewById(R.id.zhibogang);
        chanpingang= findViewById(R.id.chanpingang);
        zhibobiaoti= (TextView) findViewById(R.id.zhibobiaoti);
        chanpinbiaoti= (TextView) findViewById(R.id.chanpinbiaoti);
        zhibobuju= (RelativeLayout) findViewById(R.id.zhibobuju);
        changpinbuju= (RelativeLayout) findViewById(R.id.changpinbuju);

        fanhuibut=(ImageView) findViewById(R.id.fanhuibut);
        guanzhu2=(Button) findViewById(R.id.guanzhu2);
        touxiang=(CircleImageView)findViewById(R.id.touxiang);
        jianjiebut=(TextView) findViewById(R.id.jianjiebut);
        xiaoxibut=(ImageView) findViewById(R.id.xiaoxibut);
        name=(TextView) findViewById(R.id.name);

       // When the viewed uid equals the current user's Quanjubianliang.expert, both follow buttons
       // and the message button are hidden. INVISIBLE keeps their space in the layout.
       if(Quanjubianliang.expert.equals(uid)){
           guanzhu1.setVisibility(View.INVISIBLE);
           guanzhu2.setVisibility(View.INVISIBLE);
           xiaoxibut.setVisibility(View.INVISIBLE);
       }else{
           guanzhu1.setVisibility(View.VISIBLE);
           guanzhu2.setVisibility(View.VISIBLE);
           xiaoxibut.setVisibility(View.VISIBLE);
       }


        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Selects page 0 and styles the first tab as active. Until huadong has set an adapter,
        // ViewPager ignores setCurrentItem, so only the styling changes.
        zhibobuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    viewpager.setCurrentItem(0);
                    zhibobiaoti.setTextColor(Color.parseColor("#303233"));
                    chanpinbiaoti.setTextColor(Color.parseColor("#515254"));
                    zhibogang.setVisibility(View.VISIBLE);
                    chanpingang.setVisibility(View.INVISIBLE);
            }
        });

        // Mirror of the page 0 handler for page 1, with the colours and underline views swapped.
        changpinbuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    viewpager.setCurrentItem(1);
                    chanpinbiaoti.setTextColor(Color.parseColor("#303233"));
                    zhibobiaoti.setTextColor(Color.parseColor("#515254"));
                    chanpingang.setVisibility(View.VISIBLE);
                    zhibogang.setVisibility(View.INVISIBLE);
            }
        });
        // Registered before any data loads, so the toolbar fade works even if the request fails.
        setAvatorChange();
        // Without a network, no request is sent and no HUD is shown, so every field that the
        // response fills stays null.
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
        } else {
            // The HUD is assigned right after the request starts, which is why the callbacks check
            // hud for null before dismissing it.
            zhuanjiaxiangqingqingqiushuju(uid);
            hud=KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }

           jianjiebut.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   tankuang();
               }
           });

           // Opens Chat for member_id with ChatInfo type 1. Because the activity is started from
           // the application context rather than this activity, FLAG_ACTIVITY_NEW_TASK is
           // required.
           xiaoxibut.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   ChatInfo chatInfo = new ChatInfo();
                   chatInfo.setType(1);
                   Log.i("msg","member_id"+member_id);
                   chatInfo.setId(member_id);
                   chatInfo.setChatName(nametitle);
                   Intent intent1 = new Intent(MyApplication.instance(), Chat.class);
                   intent1.putExtra("chatInfo", chatInfo);
                   intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   MyApplication.instance().startActivity(intent1);
               }
           });
      }

    /**
     * Sends the token and id, then parses the body twice: Gson into BaseModel to read the code,
     * and fastjson to read the "data" fields. Code "200" fills the page, "201" shows a toast and
     * starts Denglu2 while leaving this activity open, and any other code shows a failure toast. A
     * parse error, such as a non-JSON body or a null code, falls into the catch block, and every
     * branch dismisses the HUD first.
     */
    private void zhuanjiaxiangqingqingqiushuju(String ids) {
        Log.i("msg","id"+ids);
        Api.huoquzhuanjiaxiangqing(this, Quanjubianliang.token,ids, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                ZhuanJiaXiangQiangNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            BaseModel vo = gson.fromJson(contextjson1, BaseModel.class);// 解析json数据
                            if (vo.getCode().equals("200")) {
                                if (hud!=null) {
                                    hud.dismiss();
                                }
                                String object2=contextjson1;
                                // If "data" is missing or is not a JSON object, the cast or a
                                // later get fails and control goes to the catch block.
                                JSONObject jsonObject= (JSONObject) JSONObject.parseObject(object2).get("data");
                                String id=String.valueOf(jsonObject.get("id"));
                                // The pager is built only after a successful response. The
                                // fragments are constructed from the uid field.
                                huadong(id);
                                expert_name=String.valueOf(jsonObject.get("expert_name"));
                                head_img=String.valueOf(jsonObject.get("head_img"));
                                expert_content=String.valueOf(jsonObject.get("expert_content"));
                                String guanzhu=String.valueOf(jsonObject.get("collection"));
                                member_id=String.valueOf(jsonObject.get("member_id"));
                                Glide.with(ZhuanJiaXiangQiangNew.this).load(head_img).into(touxiang);
                                name.setText(expert_name);
                                title1.setText(expert_name);
                            jianjiebut.setText(expert_content);
                            guanzhuzhuangtai=guanzhu;
                           Log.i("msg","collection"+guanzhu);
                                // Compares the raw string. For example, a collection of 5 draws
                                // tec_bt_att_1 and stores "5", and the next successful toggle then
                                // sets "-1".
                                if (guanzhu.equals("-1")) {
                                    guanzhu1.setBackgroundResource(R.mipmap.tec_bt_att_0);
                                    guanzhu2.setBackgroundResource(R.mipmap.tec_bt_att_0);
                                } else {
                                    guanzhu1.setBackgroundResource(R.mipmap.tec_bt_att_1);
                                    guanzhu2.setBackgroundResource(R.mipmap.tec_bt_att_1);
                                }
                            } else if (vo.getCode().equals("201")) {
                                if (hud!=null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ZhuanJiaXiangQiangNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(ZhuanJiaXiangQiangNew.this, Denglu2.class));
                            } else {
                                if (hud!=null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ZhuanJiaXiangQiangNew.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            if (hud!=null) {
                                hud.dismiss();
                            }
                            Toast.makeText(ZhuanJiaXiangQiangNew.this, "请求数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                ZhuanJiaXiangQiangNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud!=null) {
                            hud.dismiss();
                        }
                        Toast.makeText(ZhuanJiaXiangQiangNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    //关注点击
    public void activate(View view) {
        // A public method that takes a View, acting as the click entry for the follow buttons. It
        // checks the network before sending the toggle request.
        Log.i("msg","关注点击");
        if (!IsInternet.isNetworkAvalible(this)) {
            IsInternet.checkNetwork(this);
        } else {
            guanzhuzhuanjia(uid);
        }
    }

    //关注专家
    private void guanzhuzhuanjia(String ids) {
        hud=KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        Api.shoucang(this, Quanjubianliang.token,"4",ids, new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson1) {
                ZhuanJiaXiangQiangNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            BaseModel vo = gson.fromJson(contextjson1, BaseModel.class);// 解析json数据
                            if (vo.getCode().equals("200")) {
                                if (hud!=null) {
                                    hud.dismiss();
                                }
                              // For example, "-1" becomes "1" with tec_bt_att_1, and "1" or any
                              // other value from the server becomes "-1" with tec_bt_att_0.
                              if(guanzhuzhuangtai.equals("-1")){
                                  guanzhu1.setBackgroundResource(R.mipmap.tec_bt_att_1);
                                  guanzhu2.setBackgroundResource(R.mipmap.tec_bt_att_1);
                                  guanzhuzhuangtai="1";
                              }else{
                                  guanzhu1.setBackgroundResource(R.mipmap.tec_bt_att_0);
                                  guanzhu2.setBackgroundResource(R.mipmap.tec_bt_att_0);
                                  guanzhuzhuangtai="-1";
                              }

                            } else if (vo.getCode().equals("201")) {
                                if (hud!=null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ZhuanJiaXiangQiangNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(ZhuanJiaXiangQiangNew.this, Denglu2.class));

                            } else {
                                if (hud!=null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(ZhuanJiaXiangQiangNew.this, "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            if (hud!=null) {
                                hud.dismiss();
                            }
                            Toast.makeText(ZhuanJiaXiangQiangNew.this, "收藏异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                ZhuanJiaXiangQiangNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud!=null) {
                            hud.dismiss();
                        }
                        Toast.makeText(ZhuanJiaXiangQiangNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Each call builds a new fragment list and adapter. Index 0 is HuiFangNewFragment and index 1
     * is ChanPinNewFragment, matching the positions that the tab clicks and MyPagerchangeListener
     * use. setOnPageChangeListener keeps a single listener, so repeated calls replace it instead
     * of stacking listeners.
     */
    private void huadong(String id) {
        list = new ArrayList<>();
        list.add(new HuiFangNewFragment(uid));
        list.add(new ChanPinNewFragment(uid));
        adapter = new TabFragmentPagerAdapter2(getSupportFragmentManager(), list);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new MyPagerchangeListener());

    }

    /**
     * 根据appbar的滑动改变toolbar透明度和标题显示
     */
    private void setAvatorChange() {
        //获得appview，给appview添加滑动的监听事件
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // percent is the collapsed fraction, |offset| divided by the total scroll range. For
            // example, with a range of 400 and an offset of -100, percent is 0.25, and the toolbar
            // alpha becomes (int)(255 * 0.25) = 63. With a range of 0, the float division gives
            // NaN or infinity, so percent == 1.0 is false.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //设置appbar的透明背景,0是完全透明
                float percent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                toolbar.setBackgroundColor(changeAlpha(Color.parseColor("#303233"), percent));
                Log.i("msg","percent"+percent);
                // Title and follow button show only when the bar is fully collapsed, at exactly
                // 1.0. At any other offset they are GONE and take no space.
                if (percent == 1.0) {
                    Log.i("msg","该显示了");
                    // Repeats the owner check from onCreate so that guanzhu1 never appears on the
                    // user's own profile, even when the bar is collapsed.
                    if(Quanjubianliang.expert.equals(uid)){
                        guanzhu1.setVisibility(View.INVISIBLE);
                    }else{
                        guanzhu1.setVisibility(View.VISIBLE);
                    }
                    title1.setVisibility(View.VISIBLE);
                } else {
                    Log.i("msg","该隐藏了");
                    guanzhu1.setVisibility(View.GONE);
                    title1.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Creates the dialog once at full screen size, since -1 is MATCH_PARENT. Each call re-finds
     * the views and reapplies the text and image, so the dialog always shows the latest response
     * values. The local touxiang is the dialog's image view, not the header field.
     */
    private void tankuang() {
        if(dialog==null){
            dialog = new Dialog(this, R.style.DialogTheme);
            View view = View.inflate(this, R.layout.zhuanjiajianjietankuangview, null);
            //将布局设置给Dialog
            dialog.setContentView(view);
            dialog.setCancelable(true);// 点击Dialog外部消失
            //获取Dialog所在的窗体
            Window dialogWindow = dialog.getWindow();
            //设置Dialog居中显示
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(-1, -1);//显示宽和高
        }

        dialog.show();
        CircleImageView touxiang=(CircleImageView)dialog.findViewById(R.id.touxiang);
        TextView jianjie=(TextView)dialog.findViewById(R.id.jianjie);
        TextView name1=(TextView) dialog.findViewById(R.id.name1);
        // Lets long introduction text scroll inside the TextView instead of being cut off.
        jianjie.setMovementMethod(ScrollingMovementMethod.getInstance());
        RelativeLayout waibuquyubut=(RelativeLayout) dialog.findViewById(R.id.waibuquyubut);
        // Tapping this layout closes the dialog. Outside touches also close it because the dialog
        // is cancelable.
        waibuquyubut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Glide.with(ZhuanJiaXiangQiangNew.this).load(head_img).into(touxiang);
        name1.setText(expert_name);
        jianjie.setText(expert_content);
    }

    //顶部的透明
    public int changeAlpha(int color, float fraction) {
        // Keeps the RGB channels and scales only the alpha, truncating to an int. For example, an
        // opaque colour (alpha 255) with a fraction of 0.5 gives alpha 127, and a fraction of 0
        // gives a fully transparent colour.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name. If it is not found, the id is 0
     * and getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    /**
     * On API 21 and above, this clears the translucent flag, lays content behind the bar and
     * paints the bar transparent. On API 19 and 20, it uses the translucent-status flag instead,
     * and below 19 it changes nothing.
     */
    protected void setStatusBarFullTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    /**
     * Applies the same tab colours and underline visibility as the two tab click handlers when a
     * page is swiped to. Positions other than 0 and 1 are ignored.
     */
    public class MyPagerchangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
            switch(position){
                case 0:
                    // Selecting the page that is already current is a no-op in ViewPager, so this
                    // call does not re-enter onPageSelected.
                    viewpager.setCurrentItem(0);
                    zhibobiaoti.setTextColor(Color.parseColor("#303233"));
                    chanpinbiaoti.setTextColor(Color.parseColor("#515254"));
                    zhibogang.setVisibility(View.VISIBLE);
                    chanpingang.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    viewpager.setCurrentItem(1);
                    chanpinbiaoti.setTextColor(Color.parseColor("#303233"));
                    zhibobiaoti.setTextColor(Color.parseColor("#515254"));
                    chanpingang.setVisibility(View.VISIBLE);
                    zhibogang.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
   }
