/*
 * Subclasses call shezhiBuju first in onCreate. They may then show the spinner with xianshiJiazai
 * before a request, and they pass huiying and shibai as that request's listeners. Both listeners
 * switch to the UI thread and dismiss the spinner held in hud. They then either hand a 200 answer
 * to the screen's Chenggong or report the outcome, so a screen only writes the parsing for its own
 * model.
 */
package com.example.mykbd.Fill.C.Xuanke;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * What the subject-choice screens (选科, 选考) share: the layout under a transparent status bar with its
 * spacer and back button, and a request's spinner and answer: "200" goes to the screen, "201" opens
 * the login, any other code, an answer that does not parse or no answer is told in a toast.
 */
public abstract class XuanKeBaseActivity extends AppCompatActivity {
    /**
     * Null until xianshiJiazai runs, which is why the callbacks check it before dismissing.
     */
    protected KProgressHUD hud;

    /**
     * Receives the Gson already used for the code check and the raw JSON, so the screen can parse
     * the answer into its own model.
     */
    protected interface Chenggong {
        void chenggong(Gson gson, String contextjson1);
    }

    protected void shezhiBuju(int layoutId) {
        setTheme(R.style.AppTheme);
        // Must run before the findViewById calls below, which need this layout to contain
        // zhuangtailanbeijing and fanhuibut.
        setContentView(layoutId);
        // setStatusBarColor exists only from Lollipop on; on older versions the bar keeps its
        // color, but the spacer is still sized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        View zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The spacer takes the system status bar height, so content starts below the transparent
        // bar. getDimensionPixelSize throws if that dimen is not found, and the LinearLayout
        // parameters must suit the spacer's parent.
        zhuangtailanbeijing.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(resourceId)));
        findViewById(R.id.fanhuibut).setOnClickListener(new View.OnClickListener() {//返回按钮
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void xianshiJiazai() {
        // Not cancellable, so only the callbacks below can close it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    protected Api.OnResponseListener huiying(final Chenggong chenggong) {
        return new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        // Dismissed before parsing, so the spinner closes on every outcome.
                        if (hud != null) {
                            hud.dismiss();
                        }
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                // Runs inside the try, so an exception in the screen's own parsing
                                // also ends in the error toast.
                                chenggong.chenggong(gson, contextjson1);
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(XuanKeBaseActivity.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // The current screen stays open beneath the login screen.
                                startActivity(new Intent(XuanKeBaseActivity.this, Denglu2.class));
                            } else {
                                Toast.makeText(XuanKeBaseActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(XuanKeBaseActivity.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
    }

    protected Api.onFailedListener shibai() {
        return new Api.onFailedListener() {
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hud != null) {
                            hud.dismiss();
                        }
                        Toast.makeText(XuanKeBaseActivity.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }
}
