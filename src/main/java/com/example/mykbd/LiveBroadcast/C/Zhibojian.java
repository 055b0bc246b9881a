/*
 * Full-screen landscape activity whose only interaction is a text view that opens a three-button
 * alert dialog. Each button shows a toast naming which button was pressed and does nothing else.
 */
package com.example.mykbd.LiveBroadcast.C;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class Zhibojian extends AppCompatActivity {
private TextView tankuang;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhibojian);
        // Orientation and the fullscreen flag are applied right after setContentView, before any
        // dialog can open; FLAG_FULLSCREEN hides the status bar.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //获取当前窗口
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

       tankuang=(TextView)findViewById(R.id.tankuang);
       tankuang.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Positive, negative and neutral buttons each get a handler, and AlertDialog
               // dismisses itself after any of them is tapped.
               new AlertDialog.Builder(Zhibojian.this).setTitle("这是标题")
                       .setMessage("有多个按钮").setIcon(R.mipmap.ic_launcher)
                       .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               Toast.makeText(Zhibojian.this,"这是确定按钮",Toast.LENGTH_SHORT).show();
                           }
                       })
                       .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {

                               Toast.makeText(Zhibojian.this,"这是取消按钮",Toast.LENGTH_SHORT).show();
                           }
                       })
                       .setNeutralButton("普通按钮", new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialogInterface, int i) {
                               Toast.makeText(Zhibojian.this,"这是普通按钮按钮",Toast.LENGTH_SHORT).show();
                           }
                       })
                       .create().show();
           }
       });
    }
}
