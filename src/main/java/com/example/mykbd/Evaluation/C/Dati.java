/*
 * A two-choice quiz that gathers answers for the evaluation. It fetches the question list for
 * grade "2" and shows one question at a time, with each question's first two answers on but1 and
 * but2. Each tap appends the chosen answer's subject_answer value to daanlist and advances the
 * shared counters index1 and index2. After the last question, the non-null answers are joined with
 * commas and handed to CepingjieGuo as the "daan" extra, and this activity finishes. The counter
 * text and progress bar track index2 against the total set in fuzhi.
 */
package com.example.mykbd.Evaluation.C;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Evaluation.M.Ceshidatimode;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class Dati extends AppCompatActivity {
    private View zhuangtailanbeijing;
    private RelativeLayout toolbar;
    private ImageView fanhuibut;//返回按钮
    private TextView zongshu;//总题数
    private TextView geshu;//题数
    private TextView ti;//题内容
    private ProgressBar progressbar1;

    private KProgressHUD hud;//图标加载动画

    /**
     * index1 is the zero-based position of the question on screen, and index2 is always index1 +
     * 1. index2 is the one-based number shown in geshu and the progress bar.
     */
    private int index1 = 0;
    private int index2 = 1;
    private List<Ceshidatimode.DataBean.SubjectBean> list = new ArrayList<>();
    /**
     * One entry per answered question, in answer order. Its size equalling list.size() marks the
     * quiz as complete.
     */
    private List<String> daanlist = new ArrayList<>();

    /**
     * This field is never changed here, so fuzhi always shows the question at list index 0.
     */
    private int num = 0;
    private Button but1;
    private Button but2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        // 加载主页面的布局文件
        setContentView(R.layout.datibuju);
        // setSystemUiVisibility replaces earlier flags, so on API 23 and later the block below
        // drops LAYOUT_STABLE and keeps LAYOUT_FULLSCREEN with LIGHT_STATUS_BAR.
        setStatusBarFullTransparent();// 实现状态栏透明

        //布局延伸到状态栏，状态栏使用深色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }

        zhuangtailanbeijing = findViewById(R.id.zhuangtailanbeijing);
        // 控件宽度占满，高度设成手机状态栏高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
        // This sizes the spacer to the status bar height so the toolbar sits below the transparent
        // bar.
        zhuangtailanbeijing.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        toolbar  = (RelativeLayout) findViewById(R.id.toolbar);
        fanhuibut = findViewById(R.id.fanhuibut);
        zongshu = findViewById(R.id.zongshu);//总题数
        geshu = findViewById(R.id.geshu);//题数
        ti = findViewById(R.id.ti);//题内容
        but2 = findViewById(R.id.but2);

        progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        but1 = findViewById(R.id.but1);


        // The click listeners below are attached either way. With no questions loaded, index2 (1)
        // exceeds list.size() (0), so taps do nothing.
        if (!IsInternet.isNetworkAvalible(Dati.this)) {//判断是否有网络
            IsInternet.checkNetwork(Dati.this);
        } else {
            String mental_state_grade = "2";
            //获取测试题目
            huoqutimu(mental_state_grade);
        }

        // but1 always picks answer 0. For three questions, the first tap records question 0 and
        // shows question 1, leaving index1=1 and index2=2. The second tap records question 1 and
        // shows question 2. The third tap, with index2==3, records question 2 and submits.
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index2 <= list.size()) {
                    // Once every question has an answer, further taps are ignored. This covers
                    // taps that arrive before finish takes effect.
                    if (daanlist.size() == list.size()) {
                        return;
                    }
                    Log.i("msg", "答案1" + list.get(index1).getAnswer().get(0).getAssess_subject_answer_code());
                    daanlist.add(list.get(index1).getAnswer().get(0).getSubject_answer());
                    if (index2 == list.size()) {
                        Log.i("msg", "daanlist.size()==aa==" + daanlist.size());
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < daanlist.size(); i++) {
                            Log.i("msg", "i==bb==" + i);
                            Log.i("msg", "daanlist.get(i))==aa==" + daanlist.get(i));
                            // Null answer values are skipped, so the submitted string can hold
                            // fewer values than there were questions.
                            if (daanlist.get(i) != null) {
                                sb.append(daanlist.get(i)).append(",");
                            }
                        }
                        String s = sb.toString();
                        // This removes the trailing comma, so answers "A" and "B" give "A,B,",
                        // which becomes "A,B". An empty builder stays empty.
                        String zhi = s.isEmpty() ? s : s.substring(0, s.length() - 1);
                        Log.i("msg", "zhi" + zhi);
                        Intent intent = new Intent(Dati.this, CepingjieGuo.class);
                        intent.putExtra("daan", zhi);
                        startActivity(intent);
                        // Finishing here means back from the result screen does not return to a
                        // completed quiz.
                        finish();
                        return;
                    } else {
                        // index2 already points at the next question, so it is shown before both
                        // counters advance.
                        ti.setText(list.get(index2).getAssess_subject_name());
                        but1.setText(list.get(index2).getAnswer().get(0).getAssess_subject_answer_name());
                        but2.setText(list.get(index2).getAnswer().get(1).getAssess_subject_answer_name());
                    }
                    index1++;
                    index2++;
                    // After the increment, index2 is the number of the question now on screen,
                    // e.g. 2 after the first answer.
                    geshu.setText(String.valueOf(index2));
                    progressbar1.setProgress(index2);
                }
            }
        });


        // This follows the same flow as but1 but records answer 1. Each question must have at
        // least two answers, or the get(1) calls throw.
        but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index2 <= list.size()) {
                    if (daanlist.size() == list.size()) {
                        return;
                    }
                    Log.i("msg", "ti==" + list.get(index1).getAnswer().get(1).getAssess_subject_answer_name());
                    daanlist.add(list.get(index1).getAnswer().get(1).getSubject_answer());
                    if (index2 == list.size()) {
                        StringBuilder sb = new StringBuilder();
                        Log.i("msg", "daanlist.size()==aa==" + daanlist.size());
                        for (int i = 0; i < daanlist.size(); i++) {
                            Log.i("msg", "i==bb==" + i);
                            Log.i("msg", "daanlist.get(i))==aa==" + daanlist.get(i));
                            if (daanlist.get(i) != null) {
                                sb.append(daanlist.get(i)).append(",");
                            }
                        }
                        String s = sb.toString();
                        String zhi = s.isEmpty() ? s : s.substring(0, s.length() - 1);
                        Log.i("msg", "zhi" + zhi);
                        Intent intent = new Intent(Dati.this, CepingjieGuo.class);
                        intent.putExtra("daan", zhi);
                        startActivity(intent);
                        finish();
                        return;
                    } else {
                        ti.setText(list.get(index2).getAssess_subject_name());
                        but1.setText(list.get(index2).getAnswer().get(0).getAssess_subject_answer_name());
                        but2.setText(list.get(index2).getAnswer().get(1).getAssess_subject_answer_name());
                    }
                    index1++;
                    index2++;
                    geshu.setText(String.valueOf(index2));
                    progressbar1.setProgress(index2);
                }
            }
        });
    }

    /**
     * 获取测试题目
     *
     * @param mental_state_grade
     */
    private void huoqutimu(String mental_state_grade) {
        // Back cannot cancel the HUD; it stays until one of the callbacks dismisses it.
        hud = KProgressHUD.create(Dati.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)//设置进度条样式
                .setCancellable(false)//是否可以按返回键取消
                .setAnimationSpeed(2)//旋转速度
                .setDimAmount(0.5f)//亮度
                .show();
        // The grade string is sent as given. The reply and failure callbacks post back to the UI
        // thread before touching views.
        Api.huoqutimu(this, mental_state_grade, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson1==" + contextjson1);
                        try {
                            Gson gson = new Gson();
                            BaseModel msgbase = gson.fromJson(contextjson1, BaseModel.class);//获取返回的code
                            // The code field is compared as the string "200". A null code throws
                            // NullPointerException and falls into the catch.
                            if (msgbase.getCode().equals("200")) {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Ceshidatimode toolbean = gson.fromJson(contextjson1, Ceshidatimode.class);
                                // Clearing first makes a repeated reply replace the questions
                                // rather than append duplicates.
                                list.clear();
                                list.addAll(toolbean.getData().getSubject());
                                // fuzhi reads list index 0, so an empty subject list throws here;
                                // the catch then shows the error toast.
                                fuzhi();//赋值
                            } else {
                                if (hud != null) {
                                    hud.dismiss();
                                }
                                Toast.makeText(Dati.this, "请求数据列表失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            if (hud != null) {
                                hud.dismiss();
                            }
                            Toast.makeText(Dati.this, "请求专家列表异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(Dati.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        });
    }

    /**
     * 赋值
     *
     */
    private void fuzhi() {
        Log.i("msg", "list.size()" + list.size());
        // The bar's maximum is the question count and its progress starts at index2 (1), so the
        // first question reads as 1 of N.
        progressbar1.setMax(list.size());
        zongshu.setText(String.valueOf(list.size()));
        geshu.setText(String.valueOf(index2));
        progressbar1.setProgress(index2);
        ti.setText(list.get(num).getAssess_subject_name());
        but1.setText(list.get(num).getAnswer().get(0).getAssess_subject_answer_name());
        but2.setText(list.get(num).getAnswer().get(1).getAssess_subject_answer_name());
    }

    // 设置状态全栏透明
    protected void setStatusBarFullTransparent() {
        // On API 21 and later the bar gets a transparent drawn background. On API 19–20 it uses
        // the translucent flag, and below that nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21表示5.0
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 获取状态栏的高度
     * * @param context * @return */
    public static int getStatusBarHeight(Context context) {
        // The "status_bar_height" platform dimension is looked up by name and returned in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
