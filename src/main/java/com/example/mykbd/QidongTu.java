/*
 * Every preference falls back to "", so a first launch leaves the login fields empty and goes to
 * Denglu. The static fields are written before startActivity so that the next screen already sees
 * them.
 */
package com.example.mykbd;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.DengluYuZhuce.Denglu;

/**
 * 启动页: restores the login that Denglu saved in SharedPreferences "data", then opens MainActivity
 * when logged in ("zhuangtai" is "1"), else Denglu. Its extras (a tapped push's "ext") go along.
 */
public class QidongTu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.qidongtu);
        SharedPreferences sp = getSharedPreferences("data", Context.MODE_PRIVATE);
        Quanjubianliang.token = sp.getString("token", "");
        // This copy keeps the token as it was read at launch, next to the live token, until either
        // one is changed.
        Quanjubianliang.shouyetokenpanduan = Quanjubianliang.token;
        Quanjubianliang.shoujihao = sp.getString("account", "");
        Quanjubianliang.touxiang = sp.getString("head_img", "");
        Quanjubianliang.nicheng = sp.getString("nickname", "");
        Quanjubianliang.Qiyaname = sp.getString("service", "");
        Quanjubianliang.expert = sp.getString("expert", "");
        Quanjubianliang.user_id = sp.getString("user_id", "");
        Quanjubianliang.id = sp.getString("id", "");
        Intent intent;
        if ("1".equals(sp.getString("zhuangtai", ""))) {
            intent = new Intent(QidongTu.this, MainActivity.class);
        } else {
            intent = new Intent(QidongTu.this, Denglu.class);
        }
        // getExtras() is null when the launching intent carried no extras, so it is checked before
        // the copy.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // finish removes this screen from the back stack, so Back from the next screen does not
        // come back here.
        finish();
    }
}
