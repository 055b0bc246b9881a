/*
 * Lets the user choose one of the two subject buttons and type a score, and enables the check
 * button only when both are set. It then asks the server for the province's open batch and returns
 * all three values to the caller. The start extras preset the score and the choice. kemu holds the
 * chosen button's text or "", and it is the state that xuanze writes and anniuzhuangtai reads.
 * fanhuijieguo and jieshu are static and take the activity as a parameter, so any score screen can
 * end through them.
 */
package com.example.mykbd.Fill.C.PiCiXian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.Fill.M.TianBaoPiCiModel;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.google.gson.Gson;

/**
 * 文理科分数: the score entry of the provinces that still split into 文史 and 理工 (pattern "12").
 * The caller passes the last "kemu" and "fenshu"; the result is "yixuankemu", "fenshu" and
 * "xuanzhongpici", as from PiCiXian1, PiCiXian2 and Picixian3.
 */
public class Picixian4 extends AppCompatActivity {
    private Button wenkebut, likebut, chakanbut;
    private EditText shurukuang;
    private ImageView fanhuibut;
    /**
     * Starts empty, so the check button stays disabled until a subject is chosen.
     */
    private String kemu = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_picixian4);
        fanhuibut = findViewById(R.id.fanhuibut);
        wenkebut = findViewById(R.id.wenkebut);
        likebut = findViewById(R.id.likebut);
        shurukuang = findViewById(R.id.shurukuang);
        chakanbut = findViewById(R.id.chakanbut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String fenshu = getIntent().getStringExtra("fenshu");
        // The score is set before the watcher is added, so this preset does not trigger
        // anniuzhuangtai; the xuanze call below sets the button state instead.
        if (fenshu != null) {
            shurukuang.setText(fenshu);
        }
        // A missing extra gives null, which matches neither button text, so both buttons stay grey
        // and kemu stays "".
        xuanze(getIntent().getStringExtra("kemu"));
        wenkebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the chosen button again keeps it chosen; there is no way to clear the
                // choice.
                xuanze(wenkebut.getText().toString());
            }
        });
        likebut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xuanze(likebut.getText().toString());
            }
        });
        shurukuang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                anniuzhuangtai();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        chakanbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the box holds: the button is enabled only when the box is
                // non-empty, but the text is not checked as a number here.
                fanhuijieguo(Picixian4.this, kemu, shurukuang.getText().toString());
            }
        });
    }

    /** 文史 or 理工: the chosen one turns blue. */
    private void xuanze(String xuanzhong) {
        // Cleared first, so kemu ends up "" unless one button's text equals the argument exactly.
        kemu = "";
        for (Button but : new Button[] {wenkebut, likebut}) {
            boolean shi = but.getText().toString().equals(xuanzhong);
            if (shi) {
                kemu = xuanzhong;
            }
            but.setBackgroundResource(shi ? R.drawable.xuankelanyuanjiao : R.drawable.xuankehuiyuanjiao);
            but.setTextColor(Color.parseColor(shi ? "#4086F5" : "#68696C"));
        }
        // Needed so the check button follows a change of subject, which the text watcher does not
        // see.
        anniuzhuangtai();
    }

    private void anniuzhuangtai() {
        // A chosen subject with a typed 560 enables the button, and clearing either one disables
        // it again.
        boolean keyi = !kemu.equals("") && !shurukuang.getText().toString().equals("");
        chakanbut.setEnabled(keyi);
        chakanbut.setTextColor(Color.parseColor(keyi ? "#FFFFFF" : "#B3B5B7"));
        chakanbut.setBackgroundResource(keyi ? R.drawable.chakanyuanxiaoxiangqingyuanjiao : R.drawable.chakanbaokaozhuanyehuiyuanjiao);
    }

    /**
     * Ends a score screen: returns the subjects and the score with the first batch that the
     * province opens to them (Api.gettianbaopici), or "" when none is open or the server can't be reached.
     */
    static void fanhuijieguo(final Activity activity, final String yixuankemu, final String fenshu) {
        Api.gettianbaopici(activity, Quanjubianliang.token, Quanjubianliang.tianbaocity, fenshu, yixuankemu, new Api.OnResponseListener() {
            @Override
            public void onResponse(String contextjson) {
                String pici = "";
                try {
                    // Takes the first batch with status 1 in server order: for batches A (0), B
                    // (1) and C (1) the result is B. A failed parse, or a null data or batch list,
                    // throws into the catch and leaves pici as "".
                    for (TianBaoPiCiModel.DataBean.BatchBean bean : new Gson().fromJson(contextjson, TianBaoPiCiModel.class).getData().getBatch()) {
                        if (bean.getStatus() == 1) {
                            pici = bean.getBatch();
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.i("msg", "pici==" + contextjson);
                }
                // Also reached after the catch, so the screen always returns, at worst with an
                // empty batch.
                jieshu(activity, yixuankemu, fenshu, pici);
            }
        }, new Api.onFailedListener() {
            @Override
            public void onFailed() {
                // A network failure still finishes the screen, with an empty batch.
                jieshu(activity, yixuankemu, fenshu, "");
            }
        });
    }

    private static void jieshu(final Activity activity, final String yixuankemu, final String fenshu, final String pici) {
        // setResult and finish run on the UI thread, so this works whichever thread calls jieshu.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("yixuankemu", yixuankemu);
                intent.putExtra("fenshu", fenshu);
                intent.putExtra("xuanzhongpici", pici);
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            }
        });
    }
}
