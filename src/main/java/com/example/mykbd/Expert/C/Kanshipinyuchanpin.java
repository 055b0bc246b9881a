/*
 * Plays the video whose address arrives in the launching intent's "url" extra, in a VideoView that
 * starts as soon as the layout is set. The screen is forced to landscape each time it resumes and
 * set back to portrait when it stops, so the screen that opened it returns upright.
 */
package com.example.mykbd.Expert.C;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.mykbd.R;

public class Kanshipinyuchanpin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kanshipinchanpin);
        VideoView shipin = findViewById(R.id.shipin);
        // Playback starts right after the URI is set, with no controller or completion handling
        // attached.
        shipin.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        shipin.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("msg","灭屏2");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("msg","灭屏4");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置显示模式为竖屏
    }
}
