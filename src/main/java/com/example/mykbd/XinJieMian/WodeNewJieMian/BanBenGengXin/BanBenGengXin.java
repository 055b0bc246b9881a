/*
 * Shows a version-check screen. Tapping the check row, when a network is available, asks the
 * server through Api.getguanyuwonmen with the global token and handles the JSON reply on the UI
 * thread. The reply is read with Gson first as BaseModel for its code, then as GuanYuWoMenMOdel.
 * In that model, data entry 1 is the remote version name and entry 4 is the APK URL.
 * compareVersion weighs the remote name against the installed versionName. If the remote one is
 * higher, the red dot and a notice appear and DownloadManager is started with the notes in list;
 * otherwise an up-to-date notice is shown when puanduan is 1. The window also draws under a
 * transparent status bar, and a spacer view is sized to the bar's height.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.BanBenGengXin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.example.mykbd.Api.Api;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Mine.M.GuanYuWoMenMOdel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its views as fields so the asynchronous reply handled in getbanben can update the red dot
 * and version text after onCreate has returned.
 */
public class BanBenGengXin extends AppCompatActivity {
    private RelativeLayout jianchabut;
    private ImageView fanhuibut;
    /**
     * Assigned only when a newer version is found; on every other path, including failed or
     * non-200 replies, it stays null.
     */
    private DownloadManager manager;
    /**
     * Release-note lines for the update dialog; onCreate fills it and getbanben joins it, so it
     * must be filled before the first check runs.
     */
    private List<String> list = new ArrayList<>();
    private CircleImageView hongdian;
    private TextView banbenhao;
    private View zhuangtailanbeijing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks up its
        // attributes.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.banbengengxinview);
        setStatusBarFullTransparent();
        // On API 23 and later this replaces the flags set by setStatusBarFullTransparent, so only
        // light status bar and fullscreen layout remain and LAYOUT_STABLE is dropped.
        if (Build.VERSION.SDK_INT >= 23) {//如果 API level 是大于等于 23(Android 6.0) 时
            //设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The layout extends under the status bar, so this spacer gets exactly the bar's height
        // and the content below it starts beneath the bar.
        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BanBenGengXin.getStatusBarHeight(this));
        zhuangtailanbeijing.setLayoutParams(params);
        jianchabut = (RelativeLayout) findViewById(R.id.jianchabut);
        hongdian = (CircleImageView) findViewById(R.id.hongdian);
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        banbenhao = (TextView) findViewById(R.id.banbenhao);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //这里是模块更新内容
        list.add("1.更新了已知bug");
        list.add("2.更新模块功能");
        list.add("3.优化用户体验");
        // With no network the tap does nothing; passing 1 asks getbanben to report the up-to-date
        // case to the user.
        jianchabut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsInternet.isNetworkAvalible(BanBenGengXin.this)) {
                    getbanben(1);
                }
            }
        });
    }

    /**
     * puanduan only matters when no newer version exists: 1 hides the red dot, sets the text and
     * shows a toast, while any other value stays silent. Both listeners hand their work to
     * runOnUiThread because they touch views, whatever thread the Api calls them on.
     */
    private void getbanben(int puanduan) {
        Api.getguanyuwonmen(BanBenGengXin.this, Quanjubianliang.token, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        // Any exception here is caught and dropped, leaving the screen unchanged;
                        // examples are a null code, a data list with fewer than five entries, or a
                        // non-numeric version part.
                        try {
                            Gson gson = new Gson();
                            BaseModel baseModel = gson.fromJson(contextjson1, BaseModel.class);
                            // Only code "200" is acted on; "201" and any other code fall through
                            // without changing the screen.
                            if (baseModel.getCode().equals("200")) {
                                GuanYuWoMenMOdel guanYuWoMenMOdel = gson.fromJson(contextjson1, GuanYuWoMenMOdel.class);
                                Log.i("msg", "getAppVersionName(getActivity()==" + getAppVersionName(BanBenGengXin.this));

                                // Index 1 of data is taken as the remote version name, used both
                                // for the comparison and for the APK file name.
                                String str1 = guanYuWoMenMOdel.getData().get(1).getValue();
                                Log.i("msg", "str1" + str1);

                                // A positive result means the server's version is higher: for
                                // example, "1.2.10" against an installed "1.2.9" gives 1 because
                                // 10 > 9.
                                if (compareVersion(str1, getAppVersionName(BanBenGengXin.this)) > 0) {
                                    hongdian.setVisibility(View.VISIBLE);
                                    banbenhao.setText("有新版本可更新");
                                    Log.i("msg", "该升级了");
                                    UpdateConfiguration configuration = new UpdateConfiguration()
                                            //输出日志
                                            .setEnableLog(true)
                                            //下载完成后跳转到安装页面
                                            .setJumpInstallPage(true)
                                            //设置dialog的背景图片
                                            .setDialogImage(R.mipmap.shengji2)
                                            //设置dialog的按钮的背景颜色
                                            .setDialogButtonColor(Color.parseColor("#4086F5"))
                                            //设置dialog进度条颜色
                                            .setDialogProgressBarColor(Color.parseColor("#E743DA"))
                                            .setDialogButtonTextColor(Color.WHITE)
                                            //设置是否显示通知栏进度
                                            .setShowNotification(true)
                                            //设置在后台下载的时候是否显示toast提示
                                            .setShowBgdToast(false)
                                            //设置是否是强制更新
                                            .setForcedUpgrade(false)
                                            //设置按钮的点击事件
                                            .setButtonClickListener(new OnButtonClickListener() {
                                                @Override
                                                public void onButtonClick(int id) {

                                                }
                                            })
                                            //设置下载过程的监听
                                            .setOnDownloadListener(new OnDownloadListener() {
                                                // All download callbacks are empty, so progress,
                                                // completion and errors are left to the library's
                                                // own dialog and notification.
                                                @Override
                                                public void start() {

                                                }

                                                @Override
                                                public void downloading(int max, int progress) {

                                                }

                                                @Override
                                                public void done(File apk) {

                                                }

                                                @Override
                                                public void cancel() {

                                                }

                                                @Override
                                                public void error(Exception e) {

                                                }
                                            });
                                    // Puts a newline only between items, so the three notes give
                                    // "1...\n2...\n3..." with no trailing break.
                                    StringBuffer buffer = new StringBuffer();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (i != 0) {
                                            buffer.append("\n");
                                        }
                                        buffer.append(list.get(i));
                                    }
                                    String cc = buffer.toString();
                                    Log.i("msg", "cc" + cc);
                                    manager = DownloadManager.getInstance(BanBenGengXin.this);
                                    // The APK is named after the remote version, e.g. "2.0.1.apk",
                                    // and fetched from data index 4. The version code is not read
                                    // from the reply but set one above the installed code.
                                    manager.setApkName(str1 + ".apk")
                                            .setApkUrl(guanYuWoMenMOdel.getData().get(4).getValue())
                                            .setSmallIcon(R.mipmap.ic_launcher)
                                            .setShowNewerToast(false)
                                            .setConfiguration(configuration)
                                            .setApkVersionCode(getAppVersionCode(BanBenGengXin.this) + 1)
                                            .setApkVersionName(str1)
                                            .setApkSize("")
                                            .setApkDescription(cc)
                                            .download();
                                } else {
                                    Log.i("msg", "puanduan" + puanduan);
                                    if (puanduan == 1) {
                                        hongdian.setVisibility(View.GONE);
                                        banbenhao.setText("当前已是最新版本");
                                        Toast.makeText(BanBenGengXin.this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else if (baseModel.getCode().equals("201")) {

                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }, new Api.onFailedListener() {
            // A failed request is passed to the UI thread, but nothing is shown to the user.
            @Override
            public void onFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }

    //获取版本号
    public static String getAppVersionName(Context context) {
        // Stays empty if the package lookup throws; compareVersion then throws on parseInt(""), so
        // getbanben's catch ends the check silently.
        String versionName = "";
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return versionName;
    }

    /**
     * Reads the integer versionCode of this package and falls back to 0 if the lookup fails;
     * getbanben adds 1 to it.
     */
    private static int getAppVersionCode(Context context) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            return pm.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Compares dotted versions segment by segment as integers and returns -1, 0 or 1. A missing
     * segment counts as 0, so "1.0" equals "1.0.0". "1.10" beats "1.9", where a text comparison
     * would not. A non-numeric segment throws NumberFormatException.
     */
    private static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * 得到状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        //获取状态栏高度的资源id
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is not found, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 让状态栏透明
     */
    protected void setStatusBarFullTransparent() {
        // API 21 and later get a fully transparent bar with the layout drawn behind it; API 19 and
        // 20 only get the translucent flag; older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
