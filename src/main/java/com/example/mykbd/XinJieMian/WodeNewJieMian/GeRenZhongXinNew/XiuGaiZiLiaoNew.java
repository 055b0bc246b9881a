/*
 * Base activity for editing one profile text field. onCreate applies the theme, inflates the
 * subclass layout and wires a back button and a save button, and baocun posts the typed text
 * together with the global token. The reply is parsed as a BaseModel on the UI thread. Code "200"
 * returns RESULT_OK and closes the screen. Code "201" shows an expired-login toast and starts
 * Denglu2 while this screen stays open. Any other code, a parse error or a failed connection shows
 * a toast and keeps the typed text.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.GeRenZhongXinNew;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Gongju.IsInternet;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.Untis.BaseModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/** Edits one field of the profile (the subclass gives the layout and the field's name). Saves it with member_edit and returns RESULT_OK so GeRenZhongXinNew reloads. */
public abstract class XiuGaiZiLiaoNew extends AppCompatActivity {
    private ImageView fanhuibut;
    /**
     * Protected so a subclass can prefill it once super.onCreate has returned, as
     * XiuGaiXingMingNew does; before that point it is null.
     */
    protected EditText shurukuang;
    private TextView baocunbut;

    /**
     * Layout resource for the screen. It must contain views with the ids fanhuibut, shurukuang and
     * baocunbut, or findViewById below returns null and setting a listener throws.
     */
    protected abstract int buju();

    /** The member_edit parameter the text is saved under. */
    protected abstract String ziduan();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.AppTheme);
        setContentView(buju());
        fanhuibut = (ImageView) findViewById(R.id.fanhuibut);
        shurukuang = (EditText) findViewById(R.id.shurukuang);
        baocunbut = (TextView) findViewById(R.id.baocunbut);
        fanhuibut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without calling setResult, so the caller receives RESULT_CANCELED and
                // does not reload.
                finish();
            }
        });
        baocunbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network, IsInternet.checkNetwork is called instead and nothing is sent;
                // the user must tap save again.
                if (!IsInternet.isNetworkAvalible(XiuGaiZiLiaoNew.this)) {
                    IsInternet.checkNetwork(XiuGaiZiLiaoNew.this);
                } else {
                    baocun();
                }
            }
        });
    }

    private void baocun() {
        Map<String, String> map = new HashMap<>();
        // The map holds one entry, keyed by the subclass's field name. The text is sent as typed,
        // so an empty box sends an empty string.
        map.put(ziduan(), shurukuang.getText().toString());
        Map<String, String> heard = new HashMap<>();
        // The token is read from the shared global at the moment of saving, not when the screen
        // opened.
        heard.put("Token", Quanjubianliang.token);
        Api.huoqushuju(XiuGaiZiLiaoNew.this, 0, map, heard, "/api/member/member_edit", new Api.OnResponseListener() {
            @Override
            public void onResponse(final String contextjson) {
                // Both callbacks post their work with runOnUiThread, so toasts, setResult and
                // finish run on the main thread whichever thread Api answers on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("msg", "contextjson==" + contextjson);
                        try {
                            // Malformed JSON makes Gson throw, and an empty reply gives a null
                            // model whose getCode call throws; both cases land in the catch below.
                            BaseModel baseModel = new Gson().fromJson(contextjson, BaseModel.class);
                            if (baseModel.getCode().equals("200")) {
                                // The empty Intent carries no data; only the result code matters
                                // to the caller.
                                setResult(RESULT_OK, new Intent());
                                finish();
                            } else if (baseModel.getCode().equals("201")) {
                                Toast.makeText(XiuGaiZiLiaoNew.this, "登录已过期，请重新登录", Toast.LENGTH_SHORT).show();
                                // There is no finish or setResult here, so this screen stays in
                                // the back stack beneath Denglu2 with its text kept.
                                startActivity(new Intent(XiuGaiZiLiaoNew.this, Denglu2.class));
                            } else {
                                Toast.makeText(XiuGaiZiLiaoNew.this, "修改失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or from checking the code ends here,
                            // including a NullPointerException when the code is missing.
                            Toast.makeText(XiuGaiZiLiaoNew.this, "请求数据异常，请稍后再试", Toast.LENGTH_SHORT).show();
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
                        // The activity stays open after a failed connection, so the save can be
                        // retried.
                        Toast.makeText(XiuGaiZiLiaoNew.this, "未连接到服务器，请检查网络连接", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
